// Stand-in for Google Play Billing's BillingFlowParams under the inlined name
// com.google.android.gms.internal.ads.s5_2 (Play Billing, not served here), as ClickHandler fills it;
// BillingClient.b(Activity, s5_2) launches the flow with it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class s5_2 {
    /** Whether the first product names a package. */
    public boolean t;
    /** The subscription-update parameters. */
    public j7.a_2 u;
    /** The product details parameters (m3.b_2), an immutable list. */
    public List v;
    /** The older SKU details, unused with products. */
    public ArrayList w;

    /** kind 0 is the flow parameters. */
    public s5_2(int kind) {
    }
}
