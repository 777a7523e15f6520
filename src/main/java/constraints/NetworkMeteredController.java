/*
 * Controller for work that requires a METERED network. matches picks those specs, and isSatisfied
 * treats a network state as blocking when it is disconnected or, from API 26, unmetered.
 */
package constraints;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;
import trackers.WorkConstraintsTracker;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.Logger;

public final class NetworkMeteredController extends ConstraintController {

    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(WorkConstraintsTracker workConstraintsTracker) {
        super(workConstraintsTracker);
    }

    @Override
    public final boolean isSatisfied(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            // Below API 26 meteredness is not checked, so any connected state counts as not
            // blocking.
            return !networkState.isConnected();
        }
        // Example: a connected, unmetered network on API 26 gives true, so the work is reported as
        // not met.
        return !networkState.isConnected() || !networkState.isMetered();
    }

    @Override
    public final boolean matches(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == androidx.work.NetworkType.METERED;
    }
}
