// Stand-in for the User Messaging Platform's com.google.android.ump.UserMessagingPlatform (UMP, not served here): the
// form comes from the app's consent information (zzj), which tests can set.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.consent_sdk.zzj;

public final class UserMessagingPlatform {
    private static zzj consentInformation;

    private UserMessagingPlatform() {
    }

    /** One consent information per application (a new application, as in each Robolectric test, gets a new one). */
    public static synchronized zzj getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        if (consentInformation == null || consentInformation.context != app) {
            consentInformation = new zzj(app);
        }
        return consentInformation;
    }

    /** Hands over the available form on the main thread, or an error when there is none. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess, OnConsentFormLoadFailureListener onFailure) {
        ConsentForm form = getConsentInformation(context).c.c.get();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (form != null) {
                onSuccess.onConsentFormLoadSuccess(form);
            } else {
                onFailure.onConsentFormLoadFailure(new FormError(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built."));
            }
        });
    }

    /** Shows the available form again; without one the listener hears an error at once. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentForm form = getConsentInformation(activity).c.c.get();
        if (form != null) {
            form.show(activity, listener);
        } else {
            listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built."));
        }
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
