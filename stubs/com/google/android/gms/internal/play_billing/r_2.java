// Stand-in for Google Play Billing's internal immutable list under the inlined name
// com.google.android.gms.internal.play_billing.r_2 (Play Billing, not served here).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class r_2 {
    private r_2() {
    }

    /** An immutable copy of the elements. */
    public static List j(Collection elements) {
        return Collections.unmodifiableList(new ArrayList(elements));
    }
}
