// Stand-in for WorkManager 2.7's WorkConstraintsCallback (androidx.work.impl.constraints), in the role constraints.ConstraintController
// gives tracking.ConstraintListener.
package tracking;

import java.util.List;

public interface ConstraintListener {
    void onAllConstraintsMet(List workSpecIds);

    void onAllConstraintsNotMet(List workSpecIds);
}
