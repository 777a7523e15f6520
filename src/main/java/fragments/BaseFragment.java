/*
 * Fragment base that renames two framework hooks. onAttach(Activity) forwards to onAttachActivity,
 * whose default calls the framework's onAttach. getDefaultViewModelProviderFactory returns e1_2.of
 * over the framework's own factory.
 */
package fragments;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.e1_2;

/** Bridges androidx.fragment.app.Fragment under the renamed callbacks its callers use. */
public class BaseFragment extends Fragment {
    @Override
    public void onAttach(Activity activity) {
        onAttachActivity(activity);
    }

    public void onAttachActivity(Activity activity) {
        // A subclass that overrides onAttachActivity must call super, or Fragment's attach check
        // throws SuperNotCalledException.
        super.onAttach(activity);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return getDefaultViewModelFactory();
    }

    public e1_2 getDefaultViewModelFactory() {
        return e1_2.of(super.getDefaultViewModelProviderFactory());
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }
}
