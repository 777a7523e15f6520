// Stand-in for Google Play Billing's inlined BillingFlowParams.ProductDetailsParams.Builder under the name y0.a_2
// (Play Billing, not served here), as ClickHandler fills it.
package y0;

public final class a_2 {
    /** The product (an m3.f). */
    public Object u;
    /** The offer token, or null. */
    public String v;

    /** kind 15 is this builder; the flag is not used. */
    public a_2(int kind, boolean flag) {
    }
}
