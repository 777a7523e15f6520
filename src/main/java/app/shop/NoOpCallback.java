/*
 * Ignores consent form dismissal, including any FormError passed in.
 */
package app.shop;

public final class NoOpCallback implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(com.google.android.ump.FormError formError) {
    }
}
