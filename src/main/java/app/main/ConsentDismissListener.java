package app.main;

import com.quabetec.misator.MainActivity;
import com.google.android.gms.internal.consent_sdk.zzj;

import p6.b_2;

public final class ConsentDismissListener implements b_2 {
    public final MainActivity activity;
    public final zzj consentInfo;

    public ConsentDismissListener(MainActivity activity, zzj consentInformation) {
        this.activity = activity;
        consentInfo = consentInformation;
    }

    /**
     * On dismissal the consent form is loaded again through the activity with the same consent
     * info.
     */
    @Override
    public final void a() {
        int initial = MainActivity.initialValue;
        activity.loadConsentForm(consentInfo);
    }
}
