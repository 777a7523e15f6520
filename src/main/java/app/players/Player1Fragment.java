/*
 * Shows one player. onCreateView inflates a layout with a single PlayerCustomView and keeps it in
 * a CartRowBinding. onViewCreated then pairs three PlayerViewModel sources with handlers that read
 * that binding: PlayerHandler index 0 takes a PlayerEntity for bindPlayer, and index 1 takes a
 * PlayerState for rollDice. onDestroyView clears the binding. The attach path first builds
 * contextWrapper, then takes the component from generatedComponent; getContext and
 * onGetLayoutInflater hand out wrapped contexts. The view model is created lazily on its first
 * getValue.
 */
package app.players;

import fragment.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.e1_2;

import insets.InsetsListener;
import app.shop.DefaultFactoryProvider;
import app.shop.LazyProvider;
import app.shop.StoreProvider;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import viewmodel.PlayerViewModel;
import com.quabetec.misator.view.PlayerCustomView;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.play_billing.o1_2;
import binding.CartRowBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import observers.DefaultObserver;
import runtime.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import dagger.hilt.internal.Preconditions;
import components.FragmentComponentManager;
import components.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public final class Player1Fragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set once, from the host context, when the wrapper is first built. While it is false,
     * getContext returns null whenever the base fragment has no context.
     */
    public boolean disableGetContextFix = false;
    /**
     * Built once by initComponentContext and reused afterwards. onAttach(Activity) compares this
     * wrapper's activity with the activity it is given.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * volatile so that a manager written inside the lock in generatedComponent is seen fully built
     * by threads that read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the first injection, so the other onAttach overload or a later attach does not
     * inject again.
     */
    public boolean injected = false;
    /**
     * Holds the inflated views from onCreateView until onDestroyView; PlayerHandler reads it and
     * checks it for null.
     */
    public CartRowBinding binding;
    /**
     * Creates the PlayerViewModel on the first getValue and returns that same instance afterwards,
     * so every getValue in onViewCreated and PlayerHandler sees one view model.
     */
    public final ViewModelLazy viewModel;

    public Player1Fragment() {
        LazyProvider lazyProvider = new LazyProvider(5, this);
        LazyProvider lazyProvider2 = new LazyProvider(6, lazyProvider);
        Lazy ownerLazy = o1_2.l(LazyThreadSafetyMode.NONE, lazyProvider2);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PlayerViewModel.class);
        DefaultFactoryProvider lazy = new DefaultFactoryProvider(ownerLazy, 2);
        DefaultFactoryProvider lazy2 = new DefaultFactoryProvider(ownerLazy, 3);
        StoreProvider storeProvider = new StoreProvider(this, 3, ownerLazy);
        // Only wires up producers here. No view model exists until getValue, and the fragment has
        // no context or view yet at construction.
        this.viewModel = new ViewModelLazy(viewModelClass, lazy, storeProvider, lazy2);
    }

    /**
     * Runs after onCreateView has returned, so binding is already set before any handler
     * registered here can read it.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterNotNull(view, "view");
        InsetsListener menuProvider = new InsetsListener(15, this);
        ViewCompat.setOnApplyWindowInsetsListener(view, menuProvider);
        // requestApplyInsets asks for a new insets dispatch, so the listener set just above also
        // runs for the current insets instead of waiting for the next change.
        ViewCompat.requestApplyInsets(view);
        ViewModelLazy viewModel = this.viewModel;
        y3_2.m(((PlayerViewModel) viewModel.getValue()).uiState, getViewLifecycleOwner(), new DefaultObserver(10));
        // player(1) must stay paired with PlayerHandler index 0, whose branch casts to
        // PlayerEntity. The repository state below must use index 1, which casts to PlayerState.
        // Swapping the indices makes those casts throw.
        y3_2.m(((PlayerViewModel) viewModel.getValue()).player(1), getViewLifecycleOwner(), new PlayerHandler(this, 0));
        y3_2.m(((PlayerViewModel) viewModel.getValue()).repository.playerState, getViewLifecycleOwner(), new PlayerHandler(this, 1));
    }

    /**
     * Creates the wrapper only on the first call. Later calls change neither field, even if the
     * base context has changed since.
     */
    public final void initComponentContext() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(baseContext, this);
            // The flag is read from the same base context at the same moment the wrapper is built.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking. The unlocked null test skips the lock once a manager exists. The
     * second test, inside the lock, stops two threads that both saw null from each creating a
     * manager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns what c5_2.v builds from this fragment and the superclass's default factory, in place
     * of that default factory.
     */
    @Override
    public final e1_2 getDefaultViewModelProviderFactory() {
        return c5_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Example: before attach, super.getContext() is null, so with the flag false this returns
     * null. Once attached, it returns the wrapper, never the raw base context.
     */
    @Override
    public final Context getContext() {
        if ((super.getContext() == null) && !this.disableGetContextFix) {
            return null;
        } else {
            initComponentContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A missing wrapper means this is the first attach, so there is nothing to compare yet.
        // Otherwise the wrapper's activity must be this very activity.
        if ((contextWrapper == null) || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }
        // checkState fails with this message when the fragment comes back attached to a different
        // activity than the one its wrapper was built on.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The component must implement Player1Injector, otherwise the cast throws
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((Player1Injector) generatedComponent()).getClass();
        }
    }

    /**
     * Same steps as the Activity overload but without the same-activity check. The injected flag
     * keeps injection to a single run if both overloads run.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((Player1Injector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkParameterNotNull(layoutInflater, "inflater");
        // attachToRoot is false, so the container only supplies layout parameters, and the
        // fragment returns the view instead of adding it.
        View inflate = layoutInflater.inflate(com.quabetec.misator.R.layout.fragment_player1, viewGroup, false);
        PlayerCustomView cartRowNewControl = (PlayerCustomView) y3_2.i(inflate, com.quabetec.misator.R.id.player);
        // A missing player view stops creation with a NullPointerException that names the
        // resource, before binding is assigned.
        if (cartRowNewControl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(com.quabetec.misator.R.id.player)));
        }
        // The layout root must be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        this.binding = new CartRowBinding(constraintLayout, cartRowNewControl);
        Intrinsics.checkExpressionNotNull(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    /**
     * Dropping the binding releases the destroyed views. A handler invoked after this point finds
     * binding null and fails its check.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Each call wraps the inflater in a new FragmentContextWrapper, separate from the
     * contextWrapper field, so views inflated through it receive the wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
