/*
 * Static shortcuts: i returns a view model's coroutine scope, f the LifecycleOwner found for a
 * view, and g an owner's lifecycle coroutine scope.
 */
package androidx.lifecycle;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

/** Bridges ViewModelKt, ViewTreeLifecycleOwner and LifecycleOwnerKt under the name its callers use. */
public final class t0_2 {
    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static LifecycleOwner f(View view) {
        // Returns null when neither the view nor any ancestor has an owner set.
        return ViewTreeLifecycleOwner.get(view);
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
