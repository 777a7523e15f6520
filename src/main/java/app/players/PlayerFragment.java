/*
 * Shows six player views on one screen, backed by a lazily created PlayerViewModel, and handles
 * Hilt context wrapping and component access. w inflates the layout and fills binding. D then
 * installs insets handling and registers observers for the UI state, each of the six players and
 * the repository's player state. x drops binding. Attaching goes through t or u; each wraps the
 * context once, and the injected flag makes sure the component type check runs only once.
 */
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

import app.shop.DefaultFactoryProvider;
import app.shop.LazyProvider;
import app.shop.StoreProvider;

import b9.c_2;
import kotlin.LazyThreadSafetyMode;

import com.quabetec.misator.R;
import com.quabetec.misator.view.PlayerCustomView;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.play_billing.o1_2;

import layouts.Player6Binding;

import insets.InsetsListener;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

import observers.DefaultObserver;

import viewmodel.PlayerViewModel;

public final class PlayerFragment extends c0_2
        implements y8.b_2
{

    /**
     * Created once by initContextWrapper and returned by j(). It stays null until the first attach
     * or an allowed context request.
     */
    public components.FragmentContextWrapper contextWrapper;

    public boolean hasDefaultContext;

    /**
     * volatile, so the double-checked creation in b() publishes a fully built manager to other
     * threads.
     */
    public volatile components.FragmentComponentManager componentManager;

    public final Object componentLock;

    /**
     * Set by whichever of t or u runs first, so the component check runs once per fragment
     * instance.
     */
    public boolean injected;

    /**
     * Non-null only between w and x; any read outside that window gets null.
     */
    public Player6Binding binding;

    public final ViewModelLazy viewModel;

    public PlayerFragment()
    {
        componentLock = new Object();
        injected = false;
        hasDefaultContext = false;
        // The owner producer is a LazyProvider (16) wrapping another (15) that holds this
        // fragment. viewModelOwner uses LazyThreadSafetyMode.NONE, so its first evaluation is not
        // synchronized and should happen on a single thread.
        LazyProvider lazyProvider = new LazyProvider(15, this);
        lazyProvider = new LazyProvider(16, lazyProvider);
        final c_2 viewModelOwner = o1_2.l(LazyThreadSafetyMode.NONE, lazyProvider);
        kotlin.reflect.KClass playerViewModelK = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerViewModel.class);
        // ViewModelLazy takes the view model class, then the store, factory and extras producers
        // in that order. Nothing is created until getValue() is first called.
        viewModel = new ViewModelLazy(
                playerViewModelK,
                new DefaultFactoryProvider(viewModelOwner,12),
                new StoreProvider(this,8,viewModelOwner),
                new DefaultFactoryProvider(viewModelOwner, 13));
    }

    @Override
    public final void D(View view, Bundle savedInstanceState) {
        q9.i.e(view, "view");
        InsetsListener ivlByOwner = new InsetsListener(20, this);
        // requestApplyInsets comes after the listener is set, so the listener also runs for insets
        // that were already dispatched before it was installed.
        ViewCompat.setOnApplyWindowInsetsListener(view, ivlByOwner);
        ViewCompat.requestApplyInsets(view);
        // Each registration passes a source, m() and an observer. The uiState registration uses
        // DefaultObserver(10).
        y3_2.m(
                getViewModel().uiState,
                m(),
                new DefaultObserver(10)
        );
        // player(1) to player(6) pair with PlayerSixObserver indexes 0 to 5, one lower than the
        // player number. Index 6 is reserved for the repository's playerState below, so
        // renumbering a player means changing its index as well.
        y3_2.m(
                getViewModel().player(1),
                m(),
                new PlayerSixObserver(this,0)
        );
        y3_2.m(
                getViewModel().player(2),
                m(),
                new PlayerSixObserver(this,1)
        );
        y3_2.m(
                getViewModel().player(3),
                m(),
                new PlayerSixObserver(this,2)
        );
        y3_2.m(
                getViewModel().player(4),
                m(),
                new PlayerSixObserver(this,3)
        );
        y3_2.m(
                getViewModel().player(5),
                m(),
                new PlayerSixObserver(this,4)
        );
        y3_2.m(
                getViewModel().player(6),
                m(),
                new PlayerSixObserver(this,5)
        );
        y3_2.m(
                getViewModel().repository.playerState,
                m(),
                new PlayerSixObserver(this,6)
        );
    }

    public final PlayerViewModel getViewModel(){
        // The first call creates the view model through viewModel; later calls return the same
        // instance.
        return (PlayerViewModel) viewModel.getValue();
    }

    public final void initContextWrapper() {
        // Runs at most once per instance. hasDefaultContext is read from Hilt's flag for the base
        // context at that moment.
        if (contextWrapper == null) {
            contextWrapper = new components.FragmentContextWrapper(super.j(), this);
            hasDefaultContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new components.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final e1_2 d() {
        return c5_2.v(this, super.d());
    }

    @Override
    public final Context j() {
        // Returns null only when there is no base context and the flag is unset. Otherwise it
        // builds the wrapper if needed and returns it in place of the base context.
        if (super.j() == null && !hasDefaultContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void t(Activity activity) {
        super.t(activity);
        components.FragmentContextWrapper fragCtx = contextWrapper;
        // A second attach is allowed only to the same activity that the existing wrapper resolves
        // to. A different activity makes checkState throw with the message shown.
        dagger.hilt.internal.Preconditions.checkState(
                fragCtx == null || components.FragmentComponentManager.findActivity(fragCtx) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        // The flag makes the type check run only on the first of t or u to reach this point.
        if (!injected) {
            injected = true;
            // Only checks the component's type; nothing is injected here.
            ((PlayerFragmentInjector) b()).getClass();
        }
    }

    @Override
    public final void u(Context context) {
        super.u(context);
        initContextWrapper();
        // Same one-time guard as in t, so whichever attach callback runs first performs the check.
        if (!injected) {
            injected = true;
            ((PlayerFragmentInjector) b()).getClass();
        }
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup parent) {
        q9.i.e(inflater, "inflater");
        // Inflated against parent for its layout params but not attached to it, because the third
        // argument is false.
        View vInflated = inflater.inflate(R.layout.fragment_player6, parent, false);
        // i always holds the id being looked up, so the exception names the view whose lookup
        // returned null. If player3 is missing, for example, i is R.id.player3 when the nesting
        // falls through.
        int i = R.id.guidelineVertical50;
        Guideline guideline = (Guideline) y3_2.i(vInflated, R.id.guidelineVertical50);
        if (guideline != null) {
            i = R.id.player1;
            PlayerCustomView b1 = (PlayerCustomView) y3_2.i(vInflated, R.id.player1);
            if (b1 != null) {
                i = R.id.player2;
                PlayerCustomView b2 = (PlayerCustomView) y3_2.i(vInflated, R.id.player2);
                if (b2 != null) {
                    i = R.id.player3;
                    PlayerCustomView b3 = (PlayerCustomView) y3_2.i(vInflated, R.id.player3);
                    if (b3 != null) {
                        i = R.id.player4;
                        PlayerCustomView b4 = (PlayerCustomView) y3_2.i(vInflated, R.id.player4);
                        if (b4 != null) {
                            i = R.id.player5;
                            PlayerCustomView b5 = (PlayerCustomView) y3_2.i(vInflated, R.id.player5);
                            if (b5 != null) {
                                i = R.id.player6;
                                PlayerCustomView b6 = (PlayerCustomView) y3_2.i(vInflated, R.id.player6);
                                if (b6 != null) {
                                    // The root is cast to ConstraintLayout, so a layout with a
                                    // different root type throws ClassCastException here.
                                    ConstraintLayout root = (ConstraintLayout) vInflated;
                                    binding = new Player6Binding(
                                            root,
                                            b1,
                                            b2,
                                            b3,
                                            b4,
                                            b5,
                                            b6
                                    );
                                    q9.i.d(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns i into a readable
        // resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(vInflated.getResources().getResourceName(i))
        );
    }

    @Override
    public final void x() {
        super.x();
        // Cleared after super.x(), and it stays null until w runs again.
        binding = null;
    }

    @Override
    public final LayoutInflater z(Bundle savedInstanceState) {
        LayoutInflater li = super.z(savedInstanceState);
        // Clones the inflater with a fresh FragmentContextWrapper built from the original
        // inflater, so views inflated through it use the wrapped context.
        return li.cloneInContext(new components.FragmentContextWrapper(li, this));
    }
}
