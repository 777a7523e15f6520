/*
 * Controller for work that requires a NOT_ROAMING network. matches picks those specs, and
 * isSatisfied treats a state as blocking when it is disconnected or, from API 24, roaming.
 */
package constraints;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;
import trackers.WorkConstraintsTracker;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.Logger;

public final class NetworkNotRoamingController extends ConstraintController {

    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(WorkConstraintsTracker workConstraintsTracker) {
        super(workConstraintsTracker);
    }

    @Override
    public final boolean isSatisfied(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        if (Build.VERSION.SDK_INT < 24) {
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            // Below API 24 roaming is ignored and only connectivity counts.
            return !networkState.isConnected();
        }
        // Example: a connected network that is roaming on API 24 or later gives true, so the ids
        // are reported as not met.
        return !networkState.isConnected() || !networkState.isNotRoaming();
    }

    @Override
    public final boolean matches(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == androidx.work.NetworkType.NOT_ROAMING;
    }
}
