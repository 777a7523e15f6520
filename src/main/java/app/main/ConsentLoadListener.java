/*
 * Moves the consent flow on after each of two successful steps. When consent info updates, it
 * either asks the activity to load a form or starts ads. When a form loads, it shows the form only
 * for a stored status of 2 and otherwise starts ads.
 */
package app.main;

import com.quabetec.misator.MainActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.gms.internal.consent_sdk.zzj;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentLoadListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final zzj consentInfo;
    public final MainActivity activity;

    public ConsentLoadListener(MainActivity activity, zzj consentInformation) {
        consentInfo = consentInformation;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        int initial = MainActivity.initialValue;
        zzj info = consentInfo;
        // The reference reached through c.c decides the path: if it holds a value the flow goes to
        // loadConsentForm, and if it is null it goes straight to initAds(true).
        if (info.c.c.get() != null) {
            activity.loadConsentForm(info);
        } else {
            activity.initAds(true);
        }
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        int initial = MainActivity.initialValue;
        zzj info = consentInfo;
        // Stays 0 when d() is false, which leads to initAds.
        int consentStatus = 0;
        if (info.d()) {
            consentStatus = info.a.b.getInt("consent_status", 0);
        }

        MainActivity activity = this.activity;
        if (consentStatus == 2) {
            consentForm.show(activity, new ConsentDismissListener(activity, info));
        } else {
            activity.initAds(true);
        }
    }
}
