// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetails (Play Billing, not served here).
package com.android.billingclient.api;

import org.json.JSONObject;

/** A product as the store describes it, read from the store's JSON (the stand-in hands out m3.f). */
public class ProductDetails {
    protected final JSONObject json;

    protected ProductDetails(JSONObject json) {
        this.json = json;
    }

    public String getProductId() {
        return json.optString("productId");
    }
}
