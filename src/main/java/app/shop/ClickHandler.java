/*
 * Handles clicks for the shop screen; the kind fixed at construction picks one of seven actions.
 * These are: going back through MainActivity, launching a billing flow for the first catalog
 * product, handing a purchase job to the view model's scope on the IO dispatcher, opening the
 * store listing, composing a support email, showing the privacy options form, and opening the
 * privacy-policy page. Each click re-reads the owner fragment's analytics, view model and host
 * activity. Every branch that logs an analytics event needs that field set first.
 */
package app.shop;

import kotlinx.coroutines.Dispatchers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.t0_2;

import viewmodel.ShopViewModel;
import app.billing.ProductCatalog;
import app.tasks.PurchaseFlow;

import com.quabetec.misator.MainActivity;
import com.quabetec.misator.R;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import y9.v_2;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Kinds 0 to 5 select the cases below. Any other value, including a negative one, falls to the
     * privacy-policy default.
     */
    public final int kind;
    /**
     * The fields are read at click time, not at construction, so a fragment field assigned after
     * this listener is built is still seen.
     */
    public final ShopFragment owner;

    public ClickHandler(ShopFragment shopFragment, int kind) {
        this.kind = kind;
        this.owner = shopFragment;
    }

    @Override
    public final void onClick(View view) {
        ShopFragment shopFragment = this.owner;
        switch (this.kind) {
            case 0:
                androidx.fragment.app.FragmentActivity currentActivity = shopFragment.G();
                // Back is delegated only when the host is a MainActivity. Any other host, or none,
                // makes the click do nothing.
                MainActivity mainActivity = currentActivity instanceof MainActivity ? (MainActivity) currentActivity : null;
                if (mainActivity != null) {
                    mainActivity.handleBack();
                    return;
                }
                return;
            case 1:
                FirebaseAnalytics firebaseAnalytics = shopFragment.analytics;
                // If analytics is still null, the click ends in a throw before any event is logged
                // or any action runs. The same guard opens each logging branch.
                if (firebaseAnalytics == null) {
                    q9.i.h("analytics");
                    throw null;
                }
                Bundle bundleOf = new Bundle();
                // The Bundle is always empty, so only the event name tells these clicks apart in
                // analytics.
                firebaseAnalytics.logEvent("launch_billing", bundleOf);
                ShopViewModel billingState = (ShopViewModel) shopFragment.viewModel.getValue();
                androidx.fragment.app.FragmentActivity host = shopFragment.G();
                ProductCatalog productCatalog = billingState.catalog;
                productCatalog.getClass();
                ArrayList arrayList = productCatalog.products;
                // With an empty product list, no flow starts: the try-again string is shown and a
                // Throwable is recorded.
                if (arrayList.isEmpty()) {
                    Context context = productCatalog.context;
                    String string = context.getResources().getString(R.string.error_try_again);
                    q9.i.d(string, "getString(...)");
                    ProductCatalog.showMessage(context, string);
                    productCatalog.errorReporter.recordException(new Throwable("productDetailsList is Empty"));
                    return;
                }
                y0.a_2 paramsBuilder = new y0.a_2(15, false);
                // Only the first product is offered, and later entries are ignored. The hasNext
                // check cannot fail here, because emptiness was ruled out above.
                Iterator it = arrayList.iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException("List is empty.");
                }
                m3.f productDetails = (m3.f) it.next();
                paramsBuilder.u = productDetails;
                // The optional string from a() is copied into the builder only when both a() and
                // its string are non-null. Otherwise the field keeps its default.
                if (productDetails.a() != null) {
                    productDetails.a().getClass();
                    String str = productDetails.a().a;
                    if (str != null) {
                        paramsBuilder.v = str;
                    }
                }
                if (((m3.f) paramsBuilder.u) == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                // The single params object is wrapped in a list and copied into an ArrayList, and
                // the empty and null checks below run over that copy.
                List immutableListOf = i4_2.n(new m3.b_2(paramsBuilder));
                ArrayList arrayList2 = new ArrayList(immutableListOf);
                boolean isEmpty = arrayList2.isEmpty();
                if (isEmpty) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    if (((m3.b_2) it2.next()) == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                }
                s5_2 flowParams = new s5_2(0);
                flowParams.v = r_2.j(arrayList2);
                flowParams.w = new ArrayList();
                // Since an empty list has already thrown, t comes down to whether the first
                // product's JSON holds a non-empty packageName.
                flowParams.t = !isEmpty && !((m3.b_2) arrayList2.get(0)).a.b.optString("packageName").isEmpty();
                boolean isEmpty2 = TextUtils.isEmpty(null);
                boolean z = true;
                if (TextUtils.isEmpty(null) && isEmpty2) {
                    z = false;
                }
                if (z && !isEmpty2) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                flowParams.u = new j7.a_2(5);
                // The flow is started against the host activity captured at the top of this case,
                // not one fetched later.
                q9.i.b(productCatalog.billingClient.b(host, flowParams));
                return;
            case 2:
                ShopViewModel billingState2 = (ShopViewModel) shopFragment.viewModel.getValue();
                // The scope is taken from the view model, and the PurchaseFlow with mode 1 is
                // handed over with the IO dispatcher.
                kotlinx.coroutines.CoroutineScope scope = t0_2.i(billingState2);
                v_2.m(scope, Dispatchers.getIO(), new PurchaseFlow(billingState2, null, 1), 2);
                return;
            case 3:
                FirebaseAnalytics firebaseAnalytics2 = shopFragment.analytics;
                if (firebaseAnalytics2 == null) {
                    q9.i.h("analytics");
                    throw null;
                }
                Bundle bundleOf2 = new Bundle();
                firebaseAnalytics2.logEvent("open_store_for_review", bundleOf2);
                try {
                    // The market-scheme link is tried first.
                    shopFragment.M(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.lifecounter")));
                    return;
                } catch (ActivityNotFoundException e) {
                    // If no activity handles the market scheme, the same listing is opened through
                    // its https page.
                    shopFragment.M(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.lifecounter")));
                    return;
                }
            case 4:
                FirebaseAnalytics firebaseAnalytics3 = shopFragment.analytics;
                if (firebaseAnalytics3 == null) {
                    q9.i.h("analytics");
                    throw null;
                }
                Bundle bundleOf3 = new Bundle();
                firebaseAnalytics3.logEvent("open_twitter", bundleOf3);
                try {
                    // SENDTO with mailto: data limits the chooser to email apps. The recipient
                    // array, subject and empty body go in as standard extras.
                    Intent emailIntent = new Intent("android.intent.action.SENDTO");
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@company.example"});
                    emailIntent.putExtra("android.intent.extra.SUBJECT", "Life Counter Android Report");
                    emailIntent.putExtra("android.intent.extra.TEXT", "");
                    shopFragment.M(emailIntent);
                    return;
                } catch (Exception e2) {
                    // Any exception, not only ActivityNotFoundException, switches to opening a web
                    // profile page.
                    shopFragment.M(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/ExampleCompany")));
                    return;
                }
            case 5:
                androidx.fragment.app.FragmentActivity hostActivity = shopFragment.G();
                // The dismiss callback does nothing, so no follow-up runs after the privacy form
                // closes or fails.
                NoOpCallback emptyConsentListener = new NoOpCallback();
                UserMessagingPlatform.showPrivacyOptionsForm(hostActivity, emptyConsentListener);
                return;
            default:
                // Kinds 6 and above, and negative kinds, all land here.
                FirebaseAnalytics firebaseAnalytics4 = shopFragment.analytics;
                if (firebaseAnalytics4 == null) {
                    q9.i.h("analytics");
                    throw null;
                }
                Bundle bundleOf4 = new Bundle();
                firebaseAnalytics4.logEvent("open_privacy_policy", bundleOf4);
                shopFragment.M(new Intent("android.intent.action.VIEW", Uri.parse("https://company.example/pages/privacy-policy")));
                return;
        }
    }
}
