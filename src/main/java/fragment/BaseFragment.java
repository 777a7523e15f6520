/*
 * Fragment base whose d() returns e1_2.of applied to the fragment's default view-model factory.
 */
package fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.j_2;

/** Bridges androidx.fragment.app.Fragment, with d() for the default factory. */
public class BaseFragment extends Fragment implements h1_2, j_2 {
    @Override
    public e1_2 d() {
        return e1_2.of(getDefaultViewModelProviderFactory());
    }
}
