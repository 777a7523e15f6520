/*
 * Requires an e1_2 factory from d and exposes the default creation extras through e.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Bridges HasDefaultViewModelProviderFactory to the renamed d and e. */
public interface j_2 extends HasDefaultViewModelProviderFactory {
    e1_2 d();

    default CreationExtras e() {
        return getDefaultViewModelCreationExtras();
    }
}
