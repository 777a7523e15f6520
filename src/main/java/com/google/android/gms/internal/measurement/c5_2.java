/*
 * Static helper that passes the given delegate factory to e1_2.of and returns that result.
 */
package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.e1_2;

/** Own helper in place of Hilt's DefaultViewModelFactories.getFragmentFactory: hands back the delegate. */
public final class c5_2 {
    public static e1_2 v(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return e1_2.of(delegateFactory);
    }
}
