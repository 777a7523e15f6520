// Stand-in for WorkManager's ConstraintTracker (androidx.work.impl.constraints.trackers; its fields are private there), in the
// role constraints.ConstraintController gives trackers.WorkConstraintsTracker.
package trackers;

import androidx.work.Logger;

import java.util.LinkedHashSet;

/** Tracks one system state for its listeners; the first listener starts tracking, the last one leaving stops it. */
public abstract class WorkConstraintsTracker {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object state;

    public abstract Object readSystemState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public void removeListener(Object listener) {
        synchronized (this.lock) {
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }
}
