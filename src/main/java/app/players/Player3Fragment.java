/*
 * Shows three players. onCreateView requires two guidelines and three PlayerCustomViews in the
 * inflated layout and keeps the three player views in a Player3Binding. onViewCreated pairs
 * player(1) to player(3) and the repository state with Player3EventHandler instances that read the
 * binding and call getViewModel. onDestroyView clears the binding. On attach, contextWrapper is
 * built before generatedComponent supplies the component; getContext and onGetLayoutInflater then
 * return wrapped contexts.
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
import viewbinding.Player3Binding;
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
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public final class Player3Fragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Captured once, from the host context, when the wrapper is made. While it is false,
     * getContext returns null if the base fragment has no context.
     */
    public boolean disableGetContextFix = false;
    /**
     * Created by the first initComponentContext call and kept afterwards. onAttach(Activity)
     * checks its activity against the activity it receives.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * volatile so that a manager assigned inside the lock is fully visible to the unlocked read in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Held only while componentManager is being created.
     */
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so later attaches and the second onAttach overload do not inject
     * again.
     */
    public boolean injected = false;
    /**
     * Present only between onCreateView and onDestroyView; each Player3EventHandler branch reads
     * it and checks it for null.
     */
    public Player3Binding binding;
    /**
     * Builds the PlayerViewModel on its first getValue and returns that same instance after that.
     */
    public final ViewModelLazy viewModel;

    public Player3Fragment() {
        LazyProvider lazyProvider = new LazyProvider(9, this);
        LazyProvider lazyProvider2 = new LazyProvider(10, lazyProvider);
        Lazy ownerLazy = o1_2.l(LazyThreadSafetyMode.NONE, lazyProvider2);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PlayerViewModel.class);
        DefaultFactoryProvider lazy = new DefaultFactoryProvider(ownerLazy, 6);
        DefaultFactoryProvider lazy2 = new DefaultFactoryProvider(ownerLazy, 7);
        StoreProvider storeProvider = new StoreProvider(this, 5, ownerLazy);
        // Only the producers are wired up here. getViewModel triggers the actual creation later.
        this.viewModel = new ViewModelLazy(viewModelClass, lazy, storeProvider, lazy2);
    }

    /**
     * Runs after onCreateView, so binding is set before the four handlers created here can use it.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterNotNull(view, "view");
        InsetsListener menuProvider = new InsetsListener(17, this);
        ViewCompat.setOnApplyWindowInsetsListener(view, menuProvider);
        // Asks for a new insets dispatch, so the listener added just above handles the insets
        // already in place.
        ViewCompat.requestApplyInsets(view);
        // uiState goes to a DefaultObserver built with 10. The player sources below go to handlers
        // tied to this fragment.
        y3_2.m(getViewModel().uiState, getViewLifecycleOwner(), new DefaultObserver(10));
        // player(1) to player(3) map to handler indices 0 to 2, and the repository state
        // uses index 3, the roll branch. A wrong index makes the handler's cast throw.
        y3_2.m(getViewModel().player(1), getViewLifecycleOwner(), new Player3EventHandler(this, 0));
        y3_2.m(getViewModel().player(2), getViewLifecycleOwner(), new Player3EventHandler(this, 1));
        y3_2.m(getViewModel().player(3), getViewLifecycleOwner(), new Player3EventHandler(this, 2));
        y3_2.m(getViewModel().repository.playerState, getViewLifecycleOwner(), new Player3EventHandler(this, 3));
    }


    /**
     * Every caller receives the single cached PlayerViewModel held by ViewModelLazy.
     */
    public final PlayerViewModel getViewModel() {
        return (PlayerViewModel) this.viewModel.getValue();
    }

    /**
     * Builds the wrapper and reads the flag on the first call only. Later calls keep both, even if
     * the base context has changed.
     */
    public final void initComponentContext() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(baseContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking. The first null test skips the lock once a manager exists, and the
     * second, inside the lock, keeps racing threads from creating two managers.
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
     * Returns the factory built by c5_2.v from this fragment and the superclass default, not the
     * default itself.
     */
    @Override
    public final e1_2 getDefaultViewModelProviderFactory() {
        return c5_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Example: detached with the flag false, super.getContext() is null, so the result is null.
     * Once attached, the wrapper is returned instead of the raw context.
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
        // With no wrapper this is the first attach. Otherwise the wrapper must belong to exactly
        // this activity.
        if ((contextWrapper == null) || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }
        // Fails with this message when the fragment is reattached to a different activity than the
        // one its wrapper was built on.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The component must implement Player3Injector, otherwise the cast throws
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((Player3Injector) generatedComponent()).getClass();
        }
    }

    /**
     * Same as the Activity overload minus the activity comparison. The injected flag ensures
     * injection happens once.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((Player3Injector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        int missingId;

        Intrinsics.checkParameterNotNull(layoutInflater, "inflater");
        // attachToRoot is false, so the container only shapes the layout parameters.
        View inflate = layoutInflater.inflate(com.quabetec.misator.R.layout.fragment_player3, viewGroup, false);

        // Both guidelines must exist, but neither is kept in the binding; only the three player
        // views are.
        if (((Guideline) y3_2.i(inflate, com.quabetec.misator.R.id.guidelineHorizontal50)) != null) {
            if (((Guideline) y3_2.i(inflate, com.quabetec.misator.R.id.guidelineVertical50)) != null) {
                PlayerCustomView cartRowNewControl = (PlayerCustomView) y3_2.i(inflate, com.quabetec.misator.R.id.player1);
                if (cartRowNewControl != null) {
                    PlayerCustomView cartRowNewControl2 = (PlayerCustomView) y3_2.i(inflate, com.quabetec.misator.R.id.player2);
                    if (cartRowNewControl2 != null) {
                        PlayerCustomView cartRowNewControl3 = (PlayerCustomView) y3_2.i(inflate, com.quabetec.misator.R.id.player3);
                        if (cartRowNewControl3 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // The root must be a ConstraintLayout, otherwise the cast throws
                            // ClassCastException and binding stays unset.
                            this.binding = new Player3Binding(constraintLayout, cartRowNewControl, cartRowNewControl2, cartRowNewControl3);
                            Intrinsics.checkExpressionNotNull(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                        // Lookups stop at the first missing view. Example: if both guidelines and
                        // player1 are found but player2 is not, missingId becomes R.id.player2 and
                        // player3 is never looked up.
                        missingId = com.quabetec.misator.R.id.player3;
                    } else {
                        missingId = com.quabetec.misator.R.id.player2;
                    }
                } else {
                    missingId = com.quabetec.misator.R.id.player1;
                }
            } else {
                missingId = com.quabetec.misator.R.id.guidelineVertical50;
            }
        } else {
            missingId = com.quabetec.misator.R.id.guidelineHorizontal50;
        }
        // The NullPointerException names the first missing resource, and binding remains
        // unassigned.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Releases the destroyed views. A handler invoked after this fails its null check on binding.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * A new FragmentContextWrapper wraps each returned inflater, apart from the contextWrapper
     * field, so views inflated through it see the wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
