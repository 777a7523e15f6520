/*
 * Runs the main game screen. onCreate inflates the binding, sets up back handling, insets, the
 * banner listener and one MenuClickListener per menu view, each with its own numeric code, then
 * starts an in-app review request. initAds called with false asks the consent platform for the
 * consent state; called with true, it initializes the ads SDK and loads one banner. The adReady
 * flag decides whether onPause and onDestroy touch the banner. Radial menus open and close through
 * the animation helpers, and whether a shop, dice or coin-flip fragment fills the full-screen
 * container decides what the back key does and whether the banner resumes.
 */
package com.quabetec.misator

import app.main.BackCallback
import app.main.InsetsOrCompleteListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.Color
import android.os.Bundle
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.z0_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainBinding
import app.dice.DiceMenuFragment
import coinflip.CoinFlipFragment as FullScreenFragment
import app.game.GameState
import com.google.android.play.core.review.ReviewInfo
import app.main.InsetsAndConsentListener as ConsentErrorListener
import app.main.BannerAdListener
import app.main.ConsentLoadListener
import app.main.MenuClickListener
import app.main.ReviewInfoListener
import app.shop.ShopFragment

@AndroidEntryPoint
class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainBinding
    /**
     * Created lazily on first access and scoped to this activity, so every caller of
     * getMainViewModel gets the same instance across configuration changes.
     */
    private val viewModel: GameState by viewModels()
    /**
     * Gates the ad calls in onPause and onDestroy, and stops initAds from loading a second ad.
     */
    var adReady: Boolean = false
    @JvmField var adsChecked = false
    lateinit var reviewManager: ReviewManager
    /**
     * Nullable, so readers must handle the case where no review info has been stored.
     */
    var reviewInfo: ReviewInfo? = null
    /**
     * Both sets load the same click_logo animator but are separate instances, so each can target
     * its own view.
     */
    lateinit var menuMainAnim: AnimatorSet
    lateinit var menuMain1PlayerAnim: AnimatorSet
    lateinit var crashlytics: FirebaseCrashlytics

    /**
     * Exposes the activity-scoped GameState to classes that hold this activity.
     */
    fun getMainViewModel(): GameState = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Called before the layout is inflated so the inflated views pick up AppTheme.
        setTheme(R.style.AppTheme)
        // Content draws behind the system bars, which is why the insets listener is attached
        // below.
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        // also stores the binding in the field before the root is taken for setContentView.
        val layout: ConstraintLayout = MainBinding.inflate(layoutInflater).also {binding=it}.root
        setContentView(layout)
        crashlytics = FirebaseCrashlytics.getInstance()

        // Registered with this activity as lifecycle owner, so the callback is only active while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, BackCallback(this))

        menuMainAnim = AnimatorInflater.loadAnimator(this, R.animator.click_logo) as AnimatorSet
        menuMain1PlayerAnim= AnimatorInflater.loadAnimator(this, R.animator.click_logo) as AnimatorSet
        // Targets are bound once here; toggleMenu, showMainMenu and updateMenuState only call
        // start.
        menuMainAnim.setTarget(binding.menuMain)
        menuMain1PlayerAnim.setTarget(binding.menuMain1Player)

        ViewCompat.setOnApplyWindowInsetsListener(binding.menuMain1Player, InsetsOrCompleteListener(19))

        // Hang when the app runs under a different package name
        if (applicationContext.packageName != "com.example.misator") {
            while (true) {
            }
        }
        binding.adView.setAdListener(BannerAdListener(this))

        y3_2.m(getMainViewModel().playerCount, this, z0_2(this, 1, layout))


        // The code passed with each view identifies which item was clicked; codes run from 1 to
        // 17, and the transparent background uses 0.
        binding.menuMain.setOnClickListener(MenuClickListener( this, 1))
        binding.menuMain1Player.setOnClickListener(MenuClickListener( this, 2))
        binding.menuDiceCoin.setOnClickListener(MenuClickListener( this, 3))
        binding.menuSetLife.setOnClickListener(MenuClickListener( this, 4))
        binding.menu20Life.setOnClickListener(MenuClickListener( this, 5))
        binding.menu30Life.setOnClickListener(MenuClickListener( this, 6))
        binding.menu40Life.setOnClickListener(MenuClickListener( this, 7))
        binding.menuXLife.setOnClickListener(MenuClickListener( this, 8))
        binding.menuReset.setOnClickListener(MenuClickListener( this, 9))
        binding.menuNumberOfPlayera.setOnClickListener(MenuClickListener( this, 10))
        binding.menu1Player.setOnClickListener(MenuClickListener( this, 11))
        binding.menu2Players.setOnClickListener(MenuClickListener( this, 12))
        binding.menu3Players.setOnClickListener(MenuClickListener( this, 13))
        binding.menu4Players.setOnClickListener(MenuClickListener( this, 14))
        binding.menu5Players.setOnClickListener(MenuClickListener( this, 15))
        binding.menu6Players.setOnClickListener(MenuClickListener( this, 16))
        binding.menuShop.setOnClickListener(MenuClickListener( this, 17))
        binding.transparentBackground.setOnClickListener(MenuClickListener( this, 0))

        reviewManager = ReviewManagerFactory.create(this)
        val request = reviewManager.requestReviewFlow()
        // The listener gets the request task itself so it can read the review result when the task
        // completes.
        request.addOnCompleteListener(ReviewInfoListener(this, 5, request))

 }

    override fun onDestroy() {
        // Destroying is skipped unless adReady is set.
        if (adReady) {
            binding.adView.destroy()
        }
        super.onDestroy()

    }

    override fun onPause(){
        if (adReady) {
            pauseAds()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the banner only when no full-screen fragment is showing; this pairs with the
        // pause in onPause.
        updateFullScreenState()
    }

    /**
     * Focus is cleared before pausing the banner view.
     */
    fun pauseAds() {
        val adView= binding.adView
        adView.clearFocus()
        adView.pause()
    }

    // true: ads may be set up now; false: the consent state is requested first
    fun initAds(consentHandled: Boolean) {
        if (consentHandled) {
            if (!adReady) {
                // No completion callback is passed, so the banner request below is issued right
                // after initialization starts.
                MobileAds.initialize(this)
                val adRequest = AdRequest.Builder().build()
                binding.adView.loadAd(adRequest)
            }
            // Returns in both cases so the consent request below runs only when consentHandled is
            // false.
            return
        }
        val params = ConsentRequestParameters.Builder().build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // ConsentLoadListener receives the success callback with the consent information;
        // ConsentErrorListener receives failures.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            ConsentLoadListener(this, consentInformation),
            ConsentErrorListener(this)
        )
    }

    /**
     * Uses the same two listener classes as initAds, passing the given consent information on to
     * the load listener.
     */
    fun loadConsentForm(consentInformation: zzj) {
        UserMessagingPlatform.loadConsentForm(
            this,
            ConsentLoadListener(this, consentInformation),
            ConsentErrorListener(this)
        )
    }

     /**
      * false may swap in the one-player menu icon through updateMenuState; true replays the main
      * icon animation. Either way, the five items below are animated with the same offsets that
      * showMainMenu uses, and the backdrop is hidden.
      */
     fun toggleMenu(show: Boolean) {
        when (show) {
            false ->{
                updateMenuState()
            }
            true -> {
                menuMainAnim.start()
            }
        }
        binding.apply {
            listOf(
                menuReset to Pair(-1.2f, 0.5f),
                menuDiceCoin to Pair(-0.8f, -0.8f),
                menuSetLife to Pair(1.2f, 0.5f),
                menuNumberOfPlayera to Pair(0f, 1.2f),
                menuShop to Pair(0.8f, -0.8f)
            ).forEach { (menuItem, position) ->
                i4_2.s(menuItem, position.first, position.second, false, 12)
            }
            transparentBackground.visibility = GONE
        }
    }

    /**
     * popBackStackImmediate runs synchronously, so updateFullScreenState already sees the
     * container after the pop; with no full-screen fragment, back closes the activity.
     */
    fun handleBack() {
        val container = supportFragmentManager.findFragmentById(R.id.fullScreenFragmentContainer)

        val isFullScreen = when (container) {
            is ShopFragment, is DiceMenuFragment, is FullScreenFragment -> true
            else -> false
        }

        if (isFullScreen) {
            supportFragmentManager.popBackStackImmediate()
            updateFullScreenState()
        } else {
            finish()
        }
    }

     /**
      * A visible menu20Life means the life submenu is open, and a visible menu2Players means the
      * player-count submenu is open; each is closed with a no-op end callback.
      */
     fun hideMenus() {
        binding.apply {
            if (menu20Life.visibility == VISIBLE) {
                collapseMenu()
            }
            if (menu2Players.visibility == VISIBLE) {
                showLifeMenu()
            }
        }
    }

    /**
     * Uses the same three fragment types as handleBack, so both lists must be changed together.
     */
    fun updateFullScreenState() {
        val container =
            supportFragmentManager.findFragmentById(R.id.fullScreenFragmentContainer)

        val isFullScreen = when (container) {
            is ShopFragment, is DiceMenuFragment, is FullScreenFragment -> true
            else -> false
        }

        if (!isFullScreen) {
            binding.adView.resume()
        }
    }

    /**
     * Despite its name, the local is a Boolean that is true only when playerId equals 1; a null
     * value gives false and leaves both icons unchanged. This method never switches back to
     * menuMain; showMainMenu does.
     */
    fun updateMenuState() {
        val currentPlayerCount = viewModel.playerCount.value?.playerId == 1

        if (currentPlayerCount) {
            binding.menuMain1Player.visibility = VISIBLE
            menuMain1PlayerAnim.start()
            binding.menuMain.visibility = INVISIBLE
        }
    }

    /**
     * Restores the main icon, moves the five items with the same offsets as toggleMenu but through
     * the t helper, and shows the backdrop so a tap on it reaches listener code 0.
     */
    fun showMainMenu() {
        binding.menuMain .visibility = VISIBLE
        menuMainAnim.start()
        binding.menuMain1Player .visibility = INVISIBLE
        listOf(
            binding.menuReset to Pair(-1.2f, 0.5f),
            binding.menuDiceCoin to Pair(-0.8f, -0.8f),
            binding.menuSetLife to Pair(1.2f, 0.5f),
            binding.menuNumberOfPlayera to Pair(0f, 1.2f),
            binding.menuShop to Pair(0.8f, -0.8f)
        ).forEach { (menuItem, position) ->
            i4_2.t(menuItem, position.first, position.second)
        }
        binding.transparentBackground.visibility = VISIBLE
    }

    /**
     * All six player views pass true; only the last one, menu6Players at index 5, goes through r
     * with onEnd, so the callback is handed over once rather than six times.
     */
    fun showLifeMenu(onEnd: () -> Unit = {}) {
        updateMenuState()

        val animations = listOf(
            Triple(binding.menu1Player, 0.9f, -0.9f),
            Triple(binding.menu2Players, 0.9f, 0.9f),
            Triple(binding.menu3Players, 0f, 1.2f),
            Triple(binding.menu4Players, -0.9f, 0.9f),
            Triple(binding.menu5Players, -0.9f, -0.9f),
            Triple(binding.menu6Players, 0f, -1.2f)
        )

        animations.forEachIndexed { index, (view, initialValue, finalValue) ->
            // The last item carries the end callback
            if (index == animations.lastIndex) {
                i4_2.r(view, initialValue, finalValue, true, onEnd)
            } else {
                i4_2.s(view, initialValue, finalValue, true, 8)
            }
        }
        binding.transparentBackground.visibility = GONE
    }

     /**
      * Same pattern as showLifeMenu for the four life views, passing false; only menuXLife, the
      * last at index 3, receives onEnd.
      */
     fun collapseMenu(onEnd: () -> Unit = {}) {

        updateMenuState()
        val views = listOf(
            Triple(binding.menu20Life, 1.2f, 0f),
            Triple(binding.menu30Life, 0.5f, 1.2f),
            Triple(binding.menu40Life, -0.5f, 1.2f),
            Triple(binding.menuXLife, -1.2f, 0f)
        )

        views.forEachIndexed { index, (view, initialValue, finalValue) ->
            // The last item carries the end callback
            if (index == views.lastIndex) {
                i4_2.r(view, initialValue, finalValue, false, onEnd)
            } else {
                i4_2.s(view, initialValue, finalValue, false, 8)
            }
        }
        binding.transparentBackground.visibility = GONE

    }

    companion object {
        // Read by the Java callers; the value itself is not used.
        const val initialValue = 0
    }

}
