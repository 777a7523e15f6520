// Stand-in for Google Play Billing's ProductDetails under the inlined name m3.f (Play Billing, not served here): the
// product details the billing stand-in hands out, with the members ClickHandler reads.
package m3;

import com.android.billingclient.api.ProductDetails;

import org.json.JSONObject;

import java.util.Map;

public final class f extends ProductDetails {
    /** The store's JSON of the product. */
    public final JSONObject b;

    public f(String productId, String productType) {
        super(new JSONObject(Map.of("productId", productId, "type", productType)));
        this.b = json;
    }

    /** The one-time offer, or null when the product has none. */
    public Offer a() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new Offer(offer.optString("offerIdToken", null));
    }

    public static final class Offer {
        /** The offer token. */
        public final String a;

        Offer(String token) {
            this.a = token;
        }
    }
}
