/*
 * Reacts to a closed consent form by passing the same consent information back to the activity's
 * loadConsentForm. The FormError given to the callback is ignored, so a dismissal with an error
 * and one without take the same path.
 */
package app.main;

import com.quabetec.misator.MainActivity;
import com.google.android.gms.internal.consent_sdk.zzj;

import com.google.android.ump.ConsentForm;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;
    public final zzj consentInfo;

    public ConsentDismissListener(MainActivity activity, zzj consentInformation) {
        this.activity = activity;
        consentInfo = consentInformation;
    }

    @Override
    public final void onConsentFormDismissed(com.google.android.ump.FormError formError) {
        int initial = MainActivity.initialValue;
        activity.loadConsentForm(consentInfo);
    }
}
