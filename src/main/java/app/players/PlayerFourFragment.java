package app.players;

import a1.c0_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.e1_2;

import observers.DefaultObserver;

import com.quabetec.misator.R;
import com.quabetec.misator.view.PlayerCustomView;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.play_billing.o1_2;

import databinding.Player4Binding;
import insets.InsetsListener;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

import app.shop.DefaultFactoryProvider;
import app.shop.StoreProvider;
import app.shop.LazyProvider;
import viewmodel.PlayerViewModel;

/**
 * Four-player screen. The views are reachable through binding only between w, which sets it, and
 * x, which clears it.
 */
public final class PlayerFourFragment extends c0_2 implements y8.b_2 {

    public final ViewModelLazy viewModel;
    /**
     * Null before w and after x, so anything that reads it must run only while the view exists.
     */
    public Player4Binding binding;

    // Lazily resolves the view model from this fragment's store and default factory
    public PlayerFourFragment() {
        LazyProvider fragmentProducer = new LazyProvider(11, this);
        LazyProvider ownerProducer = new LazyProvider(12, fragmentProducer);
        b9.c_2 owner = o1_2.l(kotlin.LazyThreadSafetyMode.NONE, ownerProducer);
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerViewModel.class);
        DefaultFactoryProvider storeProducer = new DefaultFactoryProvider(owner, 8);
        DefaultFactoryProvider extrasProducer = new DefaultFactoryProvider(owner, 9);
        StoreProvider factoryProducer = new StoreProvider(this, 6, owner);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View w(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        q9.i.e(inflater, "inflater");
        // attachToRoot is false, so the root is returned to the caller instead of being added to
        // container; container only supplies layout params.
        View view = inflater.inflate(
                R.layout.fragment_player4,
                container,
                false
        );

        // viewIdx always holds the ID of the lookup being tried, so if a lookup comes back null
        // the exception below names that exact view.
        int viewIdx = R.id.guidelineHorizontal50;

        // The guidelines are required but not kept: they only gate creation of the binding.
        Guideline g1 = (Guideline) y3_2.i(
                view,
                viewIdx
        );

        Guideline g2;

        if (g1 != null && (g2 = (Guideline) y3_2.i(
                view,
                viewIdx = R.id.guidelineVertical50
        )) != null) {
            viewIdx = R.id.player1;

            PlayerCustomView p1 = (PlayerCustomView) y3_2.i( // Player1
                    view,
                    viewIdx
            );

            PlayerCustomView p2;

            if (p1 != null && (p2 =

                    (PlayerCustomView) y3_2.i(
                            view,
                            viewIdx = R.id.player2
                    )) != null) {
                viewIdx = R.id.player3;

                PlayerCustomView player3 = (PlayerCustomView) y3_2.i(
                        view,
                        viewIdx
                );

                PlayerCustomView player4;

                if (player3 != null && (player4
                        = (PlayerCustomView) y3_2.i(
                                view,
                                viewIdx = R.id.player4
                        )) != null) {
                    // The layout's root must be a ConstraintLayout; any other root type fails this
                    // cast.
                    ConstraintLayout layout = (ConstraintLayout) view;

                    binding = new Player4Binding(
                            layout,
                            p1,
                            p2,
                            player3,
                            player4
                    );

                    q9.i.d(layout, "getRoot(...)");

                    return layout;
                }
            }
        }

        // Reached only when a lookup returned null. Lookups run in the order horizontal guideline,
        // vertical guideline, then player1 to player4, and stop at the first missing view.
        throw new NullPointerException(
                "Missing required view with ID: " +
                        view.getResources()
                                .getResourceName(viewIdx)
        );
    }

    @Override
    public final void D(View view, Bundle savedInstanceState) {
        q9.i.e(view, "view");

        InsetsListener insetsListener = new InsetsListener(18, this);
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        ViewCompat.requestApplyInsets(view);

        y3_2.m(
                getViewModel().uiState,
                m(),
                new DefaultObserver(10)
        );

        // Handler index is the player number minus one, from player(1) with 0 to player(4) with 3.
        // Index 4 goes to the game state below.
        y3_2.m(
                getViewModel().player(1),
                m(),
                new Player4EventHandler(this, 0)
        );

        y3_2.m(
                getViewModel().player(2),
                m(),
                new Player4EventHandler(this, 1)
        );

        y3_2.m(
                getViewModel().player(3),
                m(),
                new Player4EventHandler(this, 2)
        );

        y3_2.m(
                getViewModel().player(4),
                m(),
                new Player4EventHandler(this, 3)
        );

        y3_2.m(
                getViewModel().repository.playerState,
                m(),
                new Player4EventHandler(this, 4)
        );
    }

    @Override
    public final void x() {
        super.x();
        // Drops the reference so the inflated views are not held past this point; observers
        // registered in D read binding and see null after this.
        binding = null;
    }

    public final PlayerViewModel getViewModel() {
        return (PlayerViewModel) viewModel.getValue();
    }

    // Hilt context and injection

    public components.FragmentContextWrapper contextWrapper;
    /**
     * Set only inside initContext, from the base context present at that first call.
     */
    public boolean needsContextFix = false;
    public volatile components.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call, while no wrapper exists, builds it and sets needsContextFix. Later
     * calls change neither, even if the base context has since changed.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = new components.FragmentContextWrapper(
                    super.j(),
                    this
            );
            needsContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    @Override
    public final Object b() {
        // Double-checked creation: volatile makes the fully built manager visible to other
        // threads, and the lock ensures only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new
                            components.FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final e1_2 d() {
        return c5_2.v(
                this,
                super.d()
        );
    }

    @Override
    public final Context j() {
        // Null only when there is no base context and needsContextFix is false; otherwise the
        // wrapper, built on first need.
        if (super.j() == null && !needsContextFix) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    // Fragment lifecycle methods

    @Override
    public final void t(Activity activity) {
        // Attach path taking an Activity; shares the one-time injection guard with u.
        super.t(activity);
        components.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, when no wrapper exists yet, or when the existing wrapper
        // resolves to this same activity. Reattaching to a different activity fails with the
        // message below.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null ||
                    components.FragmentComponentManager.findActivity(
                                contextWrapper) == activity,
                                "onAttach called multiple times " +
                                        "with different Context! " +
                                            "Hilt Fragments should " +
                                        "not be retained."
        );

        initContext();
        // Both attach paths reach this, and the flag keeps injection to a single pass. The cast
        // fails if the component is not a PlayerFourFragmentInjector.
        if (!injected) {
            injected = true;
            ((PlayerFourFragmentInjector) b())
                    .getClass();
        }
    }

    @Override
    public final void u(Context context) {
        super.u(context);
        initContext();

        if (!injected) {
            injected = true;
            ((PlayerFourFragmentInjector) b())
                    .getClass();
        }
    }

    @Override
    public final LayoutInflater z(Bundle savedInstanceState) {
        // Returns a clone bound to a new wrapper around the base inflater, so views inflated
        // through it get that wrapper as their context. A fresh wrapper is built on every call.
        LayoutInflater result = super.z(savedInstanceState);
        return result
            .cloneInContext(
                    new components.FragmentContextWrapper(
                            result,
                            this
                    )
            );
    }
}
