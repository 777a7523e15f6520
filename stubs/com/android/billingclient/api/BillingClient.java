// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (Play Billing, not served here). The
// store knows every product asked for, but nobody pays: a purchase flow reports OK and no purchase arrives, unless a
// test sets nextPurchase. Listeners are called on the main thread, as in the library.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.s5_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    /** Test hook: the purchase the next purchase flow delivers to the listener, as if the user paid; null (the default): unpaid. */
    public static Purchase nextPurchase;
    /** The store's purchases (all one-time products); a delivered purchase is added. Tests may add one to restore. */
    public static final List<Purchase> owned = Collections.synchronizedList(new ArrayList<>());
    /** The product ids of the purchase flows launched, for tests to read. */
    public static final List<String> launched = Collections.synchronizedList(new ArrayList<>());

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here; the library's builder keeps it, and its build() throws
        // IllegalArgumentException when it is null.
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Always succeeds, posting OK on the main looper. onBillingServiceDisconnected is never
        // called here, whereas the library calls it when its service connection is lost.
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    /** Every product asked for is known to the store, one-time or not; nothing is known while disconnected. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        BillingResult result = result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                details.add(new m3.f(product.productId, product.productType));
            }
        }
        main.post(() -> detailsListener.onProductDetailsResponse(result, details));
    }

    /** The owned one-time purchases; no subscriptions are sold here. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        BillingResult result = result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        List<Purchase> purchases = new ArrayList<>();
        if (ready && ProductType.INAPP.equals(params.productType)) {
            purchases.addAll(owned);
        }
        main.post(() -> purchasesListener.onQueryPurchasesResponse(result, purchases));
    }

    /** The flow "shows" and ends: with nextPurchase set, the listener gets it; otherwise nothing arrives. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        for (BillingFlowParams.ProductDetailsParams product : params.productDetailsParamsList) {
            launched.add(product.productDetails.getProductId());
        }
        Purchase purchase = nextPurchase;
        nextPurchase = null;
        if (purchase != null) {
            owned.add(purchase);
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase)));
        }
        return result(BillingResponseCode.OK);
    }

    /** launchBillingFlow with the flow parameters ClickHandler builds under their inlined names. */
    public BillingResult b(Activity activity, s5_2 params) {
        return launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(params.v).build());
    }

    /** The owned purchase with this token becomes acknowledged. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        if (!ready) {
            main.post(() -> ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.SERVICE_DISCONNECTED)));
            return;
        }
        synchronized (owned) {
            for (int i = 0; i < owned.size(); i++) {
                if (owned.get(i).getPurchaseToken().equals(params.purchaseToken)) {
                    owned.set(i, owned.get(i).acknowledged());
                }
            }
        }
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, code == BillingResponseCode.SERVICE_DISCONNECTED ? "Service disconnected." : "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here; in the library it switches on support for pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // Accepts a null listener here; the library's build() throws IllegalArgumentException
            // without one.
            return new BillingClient(listener);
        }
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }
}
