// Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams under the inlined name m3.b_2 (Play
// Billing, not served here), built from ClickHandler's y0.a_2.
package m3;

import com.android.billingclient.api.BillingFlowParams;

public final class b_2 extends BillingFlowParams.ProductDetailsParams {
    /** The product. */
    public final f a;

    public b_2(y0.a_2 builder) {
        super((f) builder.u, builder.v);
        this.a = (f) builder.u;
    }
}
