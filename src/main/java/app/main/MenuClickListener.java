/*
 * Routes a button click to the activity, with an action code fixed at construction choosing the
 * response. Depending on the code, it opens or closes menus, picks a player count or starting
 * life, bumps a usage counter, or swaps the full-screen container to the dice or shop fragment.
 * Choices that change the game are not applied on the click. They are wrapped in an ActionCallback
 * and handed to showLifeMenu or collapseMenu, which decide when to run them. Several codes read
 * the activity's binding and throw if it is not yet initialised.
 */
package app.main;

import kotlinx.coroutines.Dispatchers;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.t0_2;

import app.databinding.MainBinding;
import app.dice.DiceMenuFragment;
import app.game.GameState;
import app.game.GameStateCoroutine;
import app.shop.ShopFragment;

import com.quabetec.misator.MainActivity;
import com.quabetec.misator.R;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import kotlin.jvm.internal.Intrinsics;


import y9.v_2;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Chosen by the caller and fixed for the listener's life. Any value outside 0 to 16 falls to
     * the shop branch.
     */
    public final int action;
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Backs out of an open menu by testing menuReset, then menu2Players, then menu20Life
            // for VISIBLE (0). Each test runs after the previous call, so one click may act on
            // more than one of them if an earlier call leaves the next view visible.
            case 0:
                MainBinding mainBinding = activity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (mainBinding.menuReset.getVisibility() == 0) {
                    activity.toggleMenu(false);
                }
                MainBinding mainBinding2 = activity.binding;
                if (mainBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A no-op callback is passed, so no player count is set on this path.
                if (mainBinding2.menu2Players.getVisibility() == 0) activity.showLifeMenu(() -> kotlin.Unit.INSTANCE);

                MainBinding mainBinding3 = activity.binding;
                if (mainBinding3 != null) {
                    if (mainBinding3.menu20Life.getVisibility() == 0) activity.collapseMenu(() -> kotlin.Unit.INSTANCE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1: {
                int initial = MainActivity.initialValue;
                activity.hideMenus();
                MainBinding mainBinding4 = activity.binding;
                if (mainBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Acts as a toggle: with menuReset visible the menu closes, and otherwise the main
                // menu opens.
                if (mainBinding4.menuReset.getVisibility() == 0) {
                    activity.toggleMenu(false);
                    return;
                } else {
                    activity.showMainMenu();
                    return;
                }
            }
            case 2: {
                int initial = MainActivity.initialValue;
                activity.showMainMenu();
                return;
            }
            case 3: {
                int initial = MainActivity.initialValue;
                activity.toggleMenu(false);
                // Ads are paused before the full-screen fragment is put in place.
                activity.pauseAds();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                // The replace is added to the back stack, so Back removes DiceMenuFragment and
                // restores the container's previous content.
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Reordering lets the FragmentManager optimise the operations in this transaction.
                // commit() only schedules it, so the fragment appears on a later frame.
                transaction.setReorderingAllowed(true);
                transaction.replace(R.id.fullScreenFragmentContainer, new DiceMenuFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            case 4: {
                int initial = MainActivity.initialValue;
                // toggleMenu(true) runs before the four buttons are passed to i4_2.t, and
                // transparentBackground is made VISIBLE (0) last.
                activity.toggleMenu(true);
                MainBinding mainBinding5 = activity.binding;
                if (mainBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button menu20Life = mainBinding5.menu20Life;
                Intrinsics.checkNotNullExpressionValue(menu20Life, "menu20Life");
                // Each life button gets its own pair of values: (1.2, 0), (0.5, 1.2), (-0.5, 1.2)
                // and (-1.2, 0), mirrored in sign from first to last.
                i4_2.t(menu20Life, 1.2f, 0.0f);
                Button menu30Life = mainBinding5.menu30Life;
                Intrinsics.checkNotNullExpressionValue(menu30Life, "menu30Life");
                i4_2.t(menu30Life, 0.5f, 1.2f);
                Button menu40Life = mainBinding5.menu40Life;
                Intrinsics.checkNotNullExpressionValue(menu40Life, "menu40Life");
                i4_2.t(menu40Life, -0.5f, 1.2f);
                Button menuXLife = mainBinding5.menuXLife;
                Intrinsics.checkNotNullExpressionValue(menuXLife, "menuXLife");
                i4_2.t(menuXLife, -1.2f, 0.0f);
                mainBinding5.transparentBackground.setVisibility(0);
                return;
            }
            case 5:
                // Codes 5 to 8 close the life menu through collapseMenu and pass steps 8, 6, 2 and
                // 9. These give a starting life of 20, 30 or 40, or open the custom-life dialog.
                activity.collapseMenu(new ActionCallback(activity, 8));
                return;
            case 6:
                activity.collapseMenu(new ActionCallback(activity, 6));
                return;
            case 7:
                activity.collapseMenu(new ActionCallback(activity, 2));
                return;
            case 8:
                activity.collapseMenu(new ActionCallback(activity, 9));
                return;
            case 9: {
                int initial = MainActivity.initialValue;
                activity.toggleMenu(false);
                activity.hideMenus();
                GameState mainViewModel = activity.getMainViewModel();
                // The counter is incremented on the click's thread, then GameStateCoroutine is
                // handed to v_2.m with the IO dispatcher and a scope that t0_2.i takes from the
                // view model.
                int count = mainViewModel.usageCount + 1;
                mainViewModel.usageCount = count;
                kotlinx.coroutines.CoroutineScope scope = t0_2.i(mainViewModel);
                v_2.m(scope, Dispatchers.getIO(), new GameStateCoroutine(mainViewModel, null, 0), 2);
                // Launch the in-app review flow once the counter reaches 2.
                if (activity.getMainViewModel().usageCount == 2) {
                    com.google.android.play.core.review.ReviewInfo reviewInfo = activity.getReviewInfo();
                    // The test is for exactly 2, so only the click that moves the counter from 1
                    // to 2 tries the review; going from 2 to 3 does not. With no ReviewInfo
                    // available, the click ends without a review.
                    if (reviewInfo != null) {
                        com.google.android.play.core.review.ReviewManager reviewManager = activity.reviewManager;
                        if (reviewManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
                            throw null;
                        }
                        com.google.android.gms.tasks.Task reviewFlow = reviewManager.launchReviewFlow(activity, reviewInfo);
                        Intrinsics.checkNotNullExpressionValue(reviewFlow, "launchReviewFlow(...)");
                        reviewFlow.addOnCompleteListener(new InsetsOrCompleteListener(20));
                        return;
                    }
                    return;
                }
                return;
            }
            case 10: {
                int initial = MainActivity.initialValue;
                activity.toggleMenu(true);
                MainBinding mainBinding6 = activity.binding;
                if (mainBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button menu1Player = mainBinding6.menu1Player;
                Intrinsics.checkNotNullExpressionValue(menu1Player, "menu1Player");
                // The six player buttons get symmetric pairs: (0.9, -0.9), (0.9, 0.9), (0, 1.2),
                // (-0.9, 0.9), (-0.9, -0.9) and (0, -1.2).
                i4_2.t(menu1Player, 0.9f, -0.9f);
                Button menu2Players = mainBinding6.menu2Players;
                Intrinsics.checkNotNullExpressionValue(menu2Players, "menu2Players");
                i4_2.t(menu2Players, 0.9f, 0.9f);
                Button menu3Players = mainBinding6.menu3Players;
                Intrinsics.checkNotNullExpressionValue(menu3Players, "menu3Players");
                i4_2.t(menu3Players, 0.0f, 1.2f);
                Button menu4Players = mainBinding6.menu4Players;
                Intrinsics.checkNotNullExpressionValue(menu4Players, "menu4Players");
                i4_2.t(menu4Players, -0.9f, 0.9f);
                Button menu5Players = mainBinding6.menu5Players;
                Intrinsics.checkNotNullExpressionValue(menu5Players, "menu5Players");
                i4_2.t(menu5Players, -0.9f, -0.9f);
                Button menu6Players = mainBinding6.menu6Players;
                Intrinsics.checkNotNullExpressionValue(menu6Players, "menu6Players");
                i4_2.t(menu6Players, 0.0f, -1.2f);
                mainBinding6.transparentBackground.setVisibility(0);
                return;
            }
            case 11: {
                int initial = MainActivity.initialValue;
                // Steps here are not in order. Codes 11 to 16 pass 0, 4, 7, 1, 5 and 3, which
                // ActionCallback turns into 1 to 6 players.
                activity.showLifeMenu(new ActionCallback(activity, 0));
                return;
            }
            case 12: {
                int initial = MainActivity.initialValue;
                activity.showLifeMenu(new ActionCallback(activity, 4));
                return;
            }
            case 13: {
                int initial = MainActivity.initialValue;
                activity.showLifeMenu(new ActionCallback(activity, 7));
                return;
            }
            case 14: {
                int initial = MainActivity.initialValue;
                activity.showLifeMenu(new ActionCallback(activity, 1));
                return;
            }
            case 15: {
                int initial = MainActivity.initialValue;
                activity.showLifeMenu(new ActionCallback(activity, 5));
                return;
            }
            case 16: {
                int initial = MainActivity.initialValue;
                activity.showLifeMenu(new ActionCallback(activity, 3));
                return;
            }
            default: {
                int initial = MainActivity.initialValue;
                // Same sequence as the dice branch, with hideMenus added. ShopFragment goes into
                // the container on the back stack.
                activity.toggleMenu(false);
                activity.hideMenus();
                activity.pauseAds();
                FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                supportFragmentManager2.getClass();
                FragmentTransaction transaction = supportFragmentManager2.beginTransaction();
                transaction.setReorderingAllowed(true);
                transaction.replace(R.id.fullScreenFragmentContainer, new ShopFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
        }
    }
}
