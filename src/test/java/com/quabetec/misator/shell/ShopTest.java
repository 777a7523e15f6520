/*
 * Drives the shop screen, the consent flow and the banner ad through MainActivity. The billing
 * client, analytics, crash reporting and consent information expose their calls and state in
 * public fields. Rows that leave the app are checked by the next intent the activity started, and
 * onlyResolvable() makes the first choice fail so the fallback is taken. Consent tests set the
 * status and form before start(), because the activity asks for consent when it starts. The
 * remove-ads test empties and refills the shop view model's product list.
 */
package com.quabetec.misator.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.shop.ShopFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.quabetec.misator.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import viewmodel.ShopViewModel;

/** Issue 9: the shop's rows, the consent flow and the banner ad, driven from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends ShellTestBase {
    @Test
    public void shopBackIconReturnsToTheMainScreen() throws Exception {
        start();
        openShop();
        tap(R.id.icon_back);
        assertNull(fullScreen());
        // Leaving the shop by its own back icon clears the full-screen container and resumes the
        // banner.
        assertFalse(((AdView) activity.findViewById(R.id.adView)).paused);
    }

    @Test
    public void rateAppOpensTheStoreElseTheWebPage() throws Exception {
        start();
        openShop();
        tap(R.id.item_rate_app);
        // With every intent resolvable, the store link is the first choice.
        assertView("market://details?id=com.example.lifecounter", shadowOf(activity).getNextStartedActivity());
        // Without a store app the same page opens on the web.
        onlyResolvable(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.lifecounter")));
        // Only the web intent resolves now, so starting the store intent fails and the row falls
        // back to the web page.
        tap(R.id.item_rate_app);
        assertView("https://play.google.com/store/apps/details?id=com.example.lifecounter", shadowOf(activity).getNextStartedActivity());
        // Both taps log the same event, whichever page opened.
        assertEquals(List.of("open_store_for_review", "open_store_for_review"), events());
    }

    @Test
    public void sendFeedbackWritesAnEmailElseOpensTheWebLink() throws Exception {
        start();
        openShop();
        tap(R.id.item_send_feedback);
        // The mail intent carries the address and the subject as extras, with bare mailto: data.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@company.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Life Counter Android Report", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the web link resolves now, so the mail intent fails and the feedback row falls back
        // to it.
        onlyResolvable(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleCompany")));
        tap(R.id.item_send_feedback);
        assertView("https://twitter.com/ExampleCompany", shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("open_twitter", "open_twitter"), events());
    }

    @Test
    public void privacyPolicyOpensItsPage() throws Exception {
        start();
        openShop();
        tap(R.id.item_privacy_policy);
        assertView("https://company.example/pages/privacy-policy", shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("open_privacy_policy"), events());
    }

    @Test
    public void removeAdsRetriesWithoutProductLaunchesTheFlowAndOnlyAPaidPurchaseHidesTheAds() throws Exception {
        start();
        // openShop returns the fragment, whose viewModel holder yields the ShopViewModel whose
        // catalog the test edits.
        ShopViewModel vm = (ShopViewModel) openShop().viewModel.getValue();
        View adView = activity.findViewById(R.id.adView);

        // No product loaded: the retry message, the error recorded, no flow.
        ArrayList loaded = new ArrayList(vm.catalog.products);
        vm.catalog.products.clear();
        tap(R.id.item_remove_ads);
        assertEquals(activity.getString(R.string.error_try_again), ShadowToast.getTextOfLatestToast());
        // crashes() is emptied before each test, so index 0 is the error this tap recorded.
        assertEquals("productDetailsList is Empty", crashes().get(0).getMessage());
        assertTrue(BillingClient.launched.isEmpty());

        // The product loaded: the flow is launched, but the stand-in answers unpaid, so the ads stay.
        vm.catalog.products.addAll(loaded);
        tap(R.id.item_remove_ads);
        assertEquals(List.of("remove_ads"), BillingClient.launched);
        // The sleep and idle give any purchase handling time to finish, so an unchanged flag means
        // none took effect.
        Thread.sleep(300);
        idle();
        assertEquals(1, settings()[2]);
        assertEquals(View.VISIBLE, adView.getVisibility());

        // The test pays: the purchase is acknowledged, the ads flag goes off and the strip is hidden.
        BillingClient.nextPurchase = new Purchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"t1\",\"acknowledged\":false}", "");
        tap(R.id.item_remove_ads);
        waitFor(() -> settings()[2] == 0 && adView.getVisibility() == View.GONE);
        assertTrue(BillingClient.owned.get(0).isAcknowledged());
        // With the ads hidden, the guideline that reserved the strip drops to 0.
        assertEquals(0, guidelineEnd());
        // One launch_billing event per tap, the failed first tap included.
        assertEquals(List.of("launch_billing", "launch_billing", "launch_billing"), events());
    }

    @Test
    public void commanderDamageRowTogglesTheStoredSetting() throws Exception {
        start();
        openShop();
        CheckBox checkBox = activity.findViewById(R.id.item_shop_commander_settings).findViewById(R.id.checkBox);
        // The row's checkbox and the stored flag start off, and they must change together on each
        // tap.
        waitFor(() -> !checkBox.isChecked() && settings()[3] == 0);
        tap(R.id.item_shop_commander_settings);
        waitFor(() -> settings()[3] == 1 && checkBox.isChecked());
        tap(R.id.item_shop_commander_settings);
        waitFor(() -> settings()[3] == 0 && !checkBox.isChecked());
    }

    @Test
    public void adsPrivacyRowShowsOnlyWithConsentObtainedAndOpensTheForm() throws Exception {
        start();
        openShop();
        // While consent is not obtained, the ads privacy row stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.item_ads_privacy).getVisibility());
        // The shop is closed here and reopened after the status is set to OBTAINED, so the row is
        // shown again.
        back();
        CountingForm form = new CountingForm(false);
        consent().setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
        consent().c.c.set(form);
        openShop();
        tap(R.id.item_ads_privacy);
        assertEquals(1, form.shown);
    }

    @Test
    public void consentNotRequiredLoadsTheBannerOnceAndSizesTheStrip() throws Exception {
        start();
        AdView ad = activity.findViewById(R.id.adView);
        assertTrue(consent().d());
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, consent().getConsentStatus());
        assertTrue(ad.loaded);
        assertTrue(activity.getAdReady());
        // initAds(true) on a banner that is already loaded must not load it again: loaded is
        // cleared and stays false after idle.
        activity.initAds(true);
        ad.loaded = false;
        idle();
        assertFalse(ad.loaded);
        // The strip is 50 dp above the system bars.
        int strip = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, activity.getResources().getDisplayMetrics()));
        ViewCompat.dispatchApplyWindowInsets(activity.binding.getRoot(), new WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        // The bottom inset of 48 plus the 50 dp strip in pixels; the top inset has no effect.
        assertEquals(48 + strip, guidelineEnd());
        assertTrue(crashes().isEmpty());
    }

    @Test
    public void requiredConsentShowsTheFormThenLoadsTheBanner() throws Exception {
        // Status and form are set before start(), because the activity asks for consent when it
        // starts.
        CountingForm form = new CountingForm(false);
        consent().setConsentStatus(ConsentInformation.ConsentStatus.REQUIRED);
        consent().c.c.set(form);
        start();
        waitFor(() -> ((AdView) activity.findViewById(R.id.adView)).loaded);
        // The form showed once and set OBTAINED, after which the banner loaded.
        assertEquals(1, form.shown);
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consent().getConsentStatus());
    }

    @Test
    public void aConsentErrorIsRecordedAndNoBannerLoads() throws Exception {
        consent().setConsentStatus(ConsentInformation.ConsentStatus.REQUIRED);
        // This form clears itself after one showing, so the activity finds no form and records the
        // error.
        consent().c.c.set(new CountingForm(true));
        start();
        waitFor(() -> !crashes().isEmpty());
        // The error goes to crash reporting, and no banner is loaded or marked ready.
        assertEquals("Consent error: No available form can be built.", crashes().get(0).getMessage());
        assertFalse(((AdView) activity.findViewById(R.id.adView)).loaded);
        assertFalse(activity.getAdReady());
    }

    @Test
    public void pauseResumeAndDestroyReachTheBanner() throws Exception {
        start();
        AdView ad = activity.findViewById(R.id.adView);
        // The controller's lifecycle steps reach the banner: pause pauses it, resume resumes it
        // and destroy destroys it.
        controller.pause();
        assertTrue(ad.paused);
        controller.resume();
        assertFalse(ad.paused);
        controller.pause().stop().destroy();
        assertTrue(ad.destroyed);
    }

    /**
     * Opens the shop from the main menu and returns the fragment for tests that need its view
     * model.
     */
    ShopFragment openShop() {
        tap(R.id.menuMain);
        tap(R.id.menuShop);
        assertTrue(fullScreen() instanceof ShopFragment);
        return (ShopFragment) fullScreen();
    }

    static zzj consent() {
        return UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication());
    }

    /**
     * Reads adGuideline's guideEnd, the space the guideline keeps at the bottom of the layout.
     */
    int guidelineEnd() {
        return ((ConstraintLayout.LayoutParams) activity.findViewById(R.id.adGuideline).getLayoutParams()).guideEnd;
    }

    /**
     * Names of the logged analytics events, in order.
     */
    static List<String> events() {
        List<String> names = new ArrayList<>();
        analytics().forEach(event -> names.add(event.name));
        return names;
    }

    static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /** From now on only this intent finds an activity; any other start fails as on a device without that app. */
    void onlyResolvable(Intent intent) {
        // checkActivities(true) makes starts fail for intents no activity resolves; the
        // ResolveInfo added for the given intent lets that one intent start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.browser";
        info.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** A consent form that counts its showings; the user agrees, or the form is gone after one showing. */
    static final class CountingForm implements ConsentForm {
        /**
         * When true, the form clears itself from the consent information after showing; otherwise
         * showing it sets the status to OBTAINED.
         */
        final boolean vanishes;
        int shown;

        CountingForm(boolean vanishes) {
            this.vanishes = vanishes;
        }

        @Override
        public void show(Activity activity, OnConsentFormDismissedListener listener) {
            shown++;
            if (vanishes) {
                consent().c.c.set(null);
            } else {
                consent().setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
            }
            // The listener gets a null error in both cases, as on a normal dismissal.
            listener.onConsentFormDismissed(null);
        }
    }
}
