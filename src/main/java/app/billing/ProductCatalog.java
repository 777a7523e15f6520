/*
 * Connects to Google Play Billing as soon as it is built. Once setup succeeds, it loads the single
 * in-app product into products and asks for purchases already owned. Restored purchases and new
 * ones from onPurchasesUpdated both go through handlePurchases. That method acknowledges any
 * unacknowledged purchase and hands a block calling dao.setAds(false) to y9.v_2.m with the given
 * scope and the IO dispatcher. A failed purchase flow, other than a user cancel, shows a short
 * toast and is recorded with the error reporter.
 */
package app.billing;

import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.widget.Toast;

import app.player.db.PlayerDao;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quabetec.misator.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The shop's billing: loads the remove-ads product, restores an owned purchase, and turns the ads
 * off once a purchase is made.
 */
public final class ProductCatalog implements PurchasesUpdatedListener, BillingClientStateListener {
    // The product id is not in the code; this one is a placeholder.
    public static final String PRODUCT_ID = "remove_ads";

    public final Context context;
    public final FirebaseCrashlytics errorReporter;
    public final PlayerDao dao;
    public final CoroutineScope scope;
    /**
     * The loaded product details; empty until the store answers.
     */
    public final ArrayList products = new ArrayList();
    /**
     * Built with this object as the purchases listener, so every purchase result arrives in
     * onPurchasesUpdated.
     */
    public final BillingClient billingClient;

    public ProductCatalog(Context context, FirebaseCrashlytics errorReporter, PlayerDao dao, CoroutineScope scope) {
        this.context = context;
        this.errorReporter = errorReporter;
        this.dao = dao;
        this.scope = scope;
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        // The client must be assigned before the connection starts, because the setup callback
        // uses it to query products and purchases.
        billingClient.startConnection(this);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Any setup code other than OK leaves products empty and restores nothing.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder().setProductId(PRODUCT_ID).setProductType(BillingClient.ProductType.INAPP).build();
        // Each answer clears the list before filling it, so products holds only the latest
        // details.
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(), (result, details) -> {
            products.clear();
            products.addAll(details);
        });
        // An earlier purchase is restored, for example after a reinstall.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (result, purchases) -> {
            // Only an OK answer reaches handlePurchases. Otherwise no owned purchase is restored
            // on this connection.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                handlePurchases(purchases);
            }
        });
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // A new purchase gets the same handling as a restored one. An OK code that comes with a
        // null list falls through to the error branch.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases);
        } else if (code != BillingClient.BillingResponseCode.USER_CANCELED) {
            showMessage(context, context.getResources().getString(R.string.error_try_again));
            errorReporter.recordException(new Throwable("Billing error: " + billingResult.getDebugMessage()));
        }
    }

    /**
     * A purchased product is acknowledged, and the settings row's ads flag goes off, which hides
     * the ad strip.
     */
    public final void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped, so ads stay on until a later update reports the
            // purchase as PURCHASED.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // Only purchases not yet acknowledged are sent, so a restore does not acknowledge the
            // same purchase twice.
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), result -> { });
            }
            // Every purchased item triggers this write, so a list with two purchased items calls
            // setAds(false) twice.
            y9.v_2.m(scope, Dispatchers.getIO(), (Function2<Object, Continuation<? super kotlin.Unit>, Object>) (s, continuation) -> dao.setAds(false, continuation), 2);
        }
    }
}
