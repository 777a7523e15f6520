// Stand-in for WorkManager 2.7's WorkConstraintsTracker (androidx.work.impl.constraints), in the role constraints.ConstraintController
// gives tracking.ConstraintTracker.
package tracking;

import androidx.work.Logger;

import java.util.List;

import constraints.ConstraintCallback;
import constraints.ConstraintController;

/** Joins the controllers of one work request set and reports to the listener. */
public class ConstraintTracker implements ConstraintCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final Object lock = new Object();
    public final ConstraintListener listener;
    public final ConstraintController[] controllers;

    public ConstraintTracker(ConstraintListener listener, ConstraintController... controllers) {
        this.listener = listener;
        this.controllers = controllers;
        for (ConstraintController controller : controllers) {
            controller.callback = this;
        }
    }

    /** False as soon as one controller has a state that constrains this work spec. */
    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                if (controller.currentState != null && controller.isSatisfied(controller.currentState) && controller.matchingIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, "Work " + workSpecId + " constrained by " + controller.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public void onConstraintNotMet(List workSpecIds) {
        synchronized (this.lock) {
            if (this.listener != null) {
                this.listener.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }
}
