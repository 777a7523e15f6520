/*
 * Shows two players. onCreateView requires a guideline and two PlayerCustomViews in the inflated
 * layout and keeps the two player views in a Player2Binding. onViewCreated pairs player(1),
 * player(2) and the repository state with Player2EventHandler instances that read that binding and
 * call getViewModel. onDestroyView clears the binding again. On attach, contextWrapper is built
 * before the component is fetched through generatedComponent; getContext and onGetLayoutInflater
 * then hand out wrapped contexts.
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
import androidx.constraintlayout.widget.Guideline;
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
import dagger.hilt.android.flags.FragmentGetContextFix;
import observers.DefaultObserver;
import runtime.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import dagger.hilt.internal.Preconditions;
import components.FragmentComponentManager;
import components.FragmentContextWrapper;
import layout.Player2Binding;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public final class Player2Fragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set once, from the host context, together with the wrapper. While it is false, getContext
     * yields null whenever the base fragment has no context.
     */
    public boolean disableGetContextFix = false;
    /**
     * Created on the first initComponentContext call and kept after that. onAttach(Activity)
     * checks its activity against the activity it is given.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * volatile so that a manager assigned inside the lock is seen complete by readers in
     * generatedComponent that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only while creating componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Turned on before the first injection, so neither onAttach overload injects a second time.
     */
    public boolean injected = false;
    /**
     * Valid only between onCreateView and onDestroyView; every Player2EventHandler branch reads it
     * and checks it for null.
     */
    public Player2Binding binding;
    /**
     * Builds the PlayerViewModel on the first getValue and returns that same instance on later
     * calls.
     */
    public final ViewModelLazy viewModel;

    public Player2Fragment() {
        LazyProvider lazyProvider = new LazyProvider(7, this);
        LazyProvider lazyProvider2 = new LazyProvider(8, lazyProvider);
        Lazy ownerLazy = o1_2.l(LazyThreadSafetyMode.NONE, lazyProvider2);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PlayerViewModel.class);
        DefaultFactoryProvider lazy = new DefaultFactoryProvider(ownerLazy, 4);
        DefaultFactoryProvider lazy2 = new DefaultFactoryProvider(ownerLazy, 5);
        StoreProvider storeProvider = new StoreProvider(this, 4, ownerLazy);
        // Only producers are wired up here. The view model is not created until getViewModel first
        // runs.
        this.viewModel = new ViewModelLazy(viewModelClass, lazy, storeProvider, lazy2);
    }

    /**
     * binding is already set when this runs, because onCreateView has returned the view.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterNotNull(view, "view");
        InsetsListener menuProvider = new InsetsListener(16, this);
        ViewCompat.setOnApplyWindowInsetsListener(view, menuProvider);
        // Requests a new insets dispatch, so the listener just set also handles the current insets
        // instead of waiting for the next change.
        ViewCompat.requestApplyInsets(view);
        // uiState goes to a DefaultObserver built with 10. The player sources below go to handlers
        // tied to this fragment.
        y3_2.m(getViewModel().uiState, getViewLifecycleOwner(), new DefaultObserver(10));
        // player(n) feeds handler index n-1, and the repository state uses index 2, which
        // falls to the roll branch. Swapping indices breaks the casts in Player2EventHandler.
        y3_2.m(getViewModel().player(1), getViewLifecycleOwner(), new Player2EventHandler(this, 0));
        y3_2.m(getViewModel().player(2), getViewLifecycleOwner(), new Player2EventHandler(this, 1));
        y3_2.m(getViewModel().repository.playerState, getViewLifecycleOwner(), new Player2EventHandler(this, 2));
    }


    /**
     * Shared by onViewCreated and the handlers. ViewModelLazy caches the instance, so repeated
     * calls return the same view model.
     */
    public final PlayerViewModel getViewModel() {
        return (PlayerViewModel) this.viewModel.getValue();
    }

    /**
     * Only the first call builds the wrapper and reads the flag. Later calls keep both values,
     * even if the base context has changed.
     */
    public final void initComponentContext() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(baseContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking. The outer test avoids the lock once a manager exists, and the inner
     * test keeps two threads that both saw null from each creating one.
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
     * Replaces the default factory with the result of c5_2.v applied to this fragment and the
     * superclass factory.
     */
    @Override
    public final e1_2 getDefaultViewModelProviderFactory() {
        return c5_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Example: while detached, super.getContext() is null, so with the flag false this returns
     * null. After attach, it returns the wrapper.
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
        // With no wrapper yet this is the first attach. Otherwise the wrapper's activity has to be
        // the very activity given here.
        if ((contextWrapper == null) || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }
        // Fails with this message when the fragment is attached again to a different activity than
        // its wrapper was built on.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The component must implement Player2Injector, otherwise the cast throws
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((Player2Injector) generatedComponent()).getClass();
        }
    }

    /**
     * Repeats the Activity path without the activity comparison. The injected flag keeps injection
     * to one run.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((Player2Injector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        int missingId;

        Intrinsics.checkParameterNotNull(layoutInflater, "inflater");
        // attachToRoot is false, so the container only provides layout parameters.
        View inflate = layoutInflater.inflate(com.quabetec.misator.R.layout.fragment_player2, viewGroup, false);

        // The guideline only has to be present; it is not stored in the binding.
        Guideline guideline = (Guideline) y3_2.i(inflate, com.quabetec.misator.R.id.guideline);
        if (guideline != null) {
            PlayerCustomView cartRowNewControl = (PlayerCustomView) y3_2.i(inflate, com.quabetec.misator.R.id.player1);
            if (cartRowNewControl != null) {
                PlayerCustomView cartRowNewControl2 = (PlayerCustomView) y3_2.i(inflate, com.quabetec.misator.R.id.player2);
                if (cartRowNewControl2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // The root must be a ConstraintLayout, otherwise the cast throws
                    // ClassCastException before binding is assigned.
                    this.binding = new Player2Binding(constraintLayout, cartRowNewControl, cartRowNewControl2);
                    Intrinsics.checkExpressionNotNull(constraintLayout, "getRoot(...)");
                    return constraintLayout;
                }
                // The lookups stop at the first missing view. Example: if the guideline and
                // player1 are found but player2 is not, missingId becomes R.id.player2.
                missingId = com.quabetec.misator.R.id.player2;
            } else {
                missingId = com.quabetec.misator.R.id.player1;
            }
        } else {
            missingId = com.quabetec.misator.R.id.guideline;
        }
        // The exception names the missing resource, and binding is left unassigned.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Releases the destroyed views. Handlers that run after this find binding null and fail their
     * check.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Wraps the inflater in a fresh FragmentContextWrapper on each call, apart from the
     * contextWrapper field, so views inflated through it get the wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
