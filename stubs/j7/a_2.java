// Stand-in for Google Play Billing's BillingFlowParams.SubscriptionUpdateParams under the inlined name j7.a_2 (Play
// Billing, not served here): ClickHandler sets an empty one; a one-time product has no subscription to update.
package j7;

public final class a_2 {
    /** kind 5 is the empty subscription-update parameters. */
    public a_2(int kind) {
    }
}
