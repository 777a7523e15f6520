/*
 * Exposes the owner's ViewModelStore as f by forwarding to getViewModelStore.
 */
package androidx.lifecycle;

/** Bridges ViewModelStoreOwner.getViewModelStore to the renamed f. */
public interface h1_2 extends ViewModelStoreOwner {
    default ViewModelStore f() {
        return getViewModelStore();
    }
}
