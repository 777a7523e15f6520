// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase (Play Billing, not served here).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store reports it, read from the store's JSON. */
public final class Purchase {
    final JSONObject json;
    private final String signature;

    /** The store's JSON, e.g. {"productId":"remove_ads","purchaseToken":"t1","purchaseState":0}. */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this(new JSONObject(jsonPurchaseInfo), signature);
    }

    private Purchase(JSONObject json, String signature) {
        this.json = json;
        this.signature = signature;
    }

    /** The store's purchaseState 4 is pending; any other value is a completed purchase. */
    public int getPurchaseState() {
        return json.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", true);
    }

    public String getPurchaseToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    /** The same purchase, acknowledged. */
    Purchase acknowledged() {
        // Not part of the library's Purchase: acknowledgePurchase in this BillingClient swaps the
        // owned entry for this copy, with acknowledged set to true.
        try {
            return new Purchase(new JSONObject(json.toString()).put("acknowledged", true), signature);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
