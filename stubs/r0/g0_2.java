// Stand-in for DataStore's single-process store companion under the name r0.g0_2 (DataStore is not in the project):
// the set of files in use and its lock; only app.shop.LazyProvider's dead kind 2 names it.
package r0;

import java.util.LinkedHashSet;
import java.util.Set;

public final class g0_2 {
    /** The paths of the files in use. */
    public static final Set<String> d = new LinkedHashSet<>();
    /** Lock of d. */
    public static final Object e = new Object();

    private g0_2() {
    }
}
