/*
 * Base for a controller that keeps the ids of work specs needing one kind of constraint and
 * reports them to a callback as the tracked state changes. replace rebuilds the id list and
 * registers or unregisters this controller with the shared WorkConstraintsTracker; the first
 * listener to register makes the tracker read the system state and start tracking. dispatch turns
 * the current state into either a met or a not-met report, using the subclass's matches and
 * isSatisfied.
 */
package constraints;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.work.impl.model.WorkSpec;
import trackers.WorkConstraintsTracker;
import tracking.ConstraintListener;
import tracking.ConstraintTracker;
import androidx.work.Logger;

public abstract class ConstraintController {
    public final WorkConstraintsTracker tracker;
    /**
     * Ids of the specs accepted by matches in the last replace call; when the list is empty,
     * dispatch reports nothing.
     */
    public final ArrayList matchingIds;
    /**
     * Last tracker state seen by this controller; it stays null until a registration copies it
     * from the tracker.
     */
    public Object currentState;
    /**
     * Receives the reports. dispatch casts it to ConstraintTracker, and a null callback silences
     * all reports.
     */
    public ConstraintCallback callback;

    public ConstraintController(WorkConstraintsTracker workConstraintsTracker) {
        this.tracker = workConstraintsTracker;
        this.matchingIds = new ArrayList();
    }

    public final void replace(Iterable iterable) {
        this.matchingIds.clear();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            WorkSpec workSpec = (WorkSpec) it.next();
            if (matches(workSpec)) {
                this.matchingIds.add(workSpec.id);
            }
        }
        // With no matching specs the controller leaves the tracker's listeners; otherwise it joins
        // them under the tracker's lock.
        if (this.matchingIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            WorkConstraintsTracker workConstraintsTracker = this.tracker;
            synchronized (workConstraintsTracker.lock) {
                // add returns true only on the first registration, so a controller that is already
                // registered skips this block and keeps its old currentState.
                if (workConstraintsTracker.listeners.add(this)) {
                    if (workConstraintsTracker.listeners.size() == 1) {
                        workConstraintsTracker.state = workConstraintsTracker.readSystemState();
                        Logger.get().debug(WorkConstraintsTracker.TAG, String.format("%s: initial state = %s", workConstraintsTracker.getClass().getSimpleName(), workConstraintsTracker.state));
                        workConstraintsTracker.startTracking();
                    }
                    this.currentState = workConstraintsTracker.state;
                    dispatch(this.callback, this.currentState);
                }
            }
        }
        // Runs on every call, so a newly registered controller dispatches twice; with an empty id
        // list this call does nothing.
        dispatch(this.callback, this.currentState);
    }

    public final void dispatch(ConstraintCallback constraintCallback, Object obj) {
        if (!this.matchingIds.isEmpty() && constraintCallback != null) {
            // A known state that does not constrain the work: report the ids whose constraints are all met
            if (obj != null && !isSatisfied(obj)) {
                ArrayList arrayList = this.matchingIds;
                ConstraintTracker constraintTracker = (ConstraintTracker) constraintCallback;
                synchronized (constraintTracker.lock) {
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        // Only ids whose constraints are all met go to the listener, which may
                        // receive an empty list.
                        if (constraintTracker.areAllConstraintsMet(str)) {
                            Logger logger = Logger.get();
                            String str2 = ConstraintTracker.TAG;
                            logger.debug(str2, "Constraints met for " + str);
                            arrayList2.add(str);
                        }
                    }
                    ConstraintListener constraintListener = constraintTracker.listener;
                    if (constraintListener != null) {
                        constraintListener.onAllConstraintsMet(arrayList2);
                    }
                }
                return;
            }
            // A null state or a constraining one reports all matching ids as not met.
            ArrayList arrayList3 = this.matchingIds;
            ((ConstraintTracker) constraintCallback).onConstraintNotMet(arrayList3);
        }
    }

    // Returns true while the given state keeps the constraint from being met.
    public abstract boolean isSatisfied(Object obj);

    public abstract boolean matches(WorkSpec workSpec);
}
