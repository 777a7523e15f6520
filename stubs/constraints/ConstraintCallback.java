// Stand-in for WorkManager 2.7's ConstraintController.OnConstraintUpdatedCallback, in the role constraints.ConstraintController
// gives constraints.ConstraintCallback.
package constraints;

import java.util.List;

public interface ConstraintCallback {
    void onConstraintNotMet(List workSpecIds);
}
