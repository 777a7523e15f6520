// Stand-in for the User Messaging Platform's consent information com.google.android.gms.internal.consent_sdk.zzj (UMP,
// not served here), with the internal fields the app's consent listeners read. The consent service answers from what
// is stored: by default consent is NOT_REQUIRED and there is no form; tests set the status and the form.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import java.util.concurrent.atomic.AtomicReference;

public final class zzj implements ConsentInformation {
    public final Context context;
    /** a.b holds the stored consent status under "consent_status". */
    public final Store a;
    /** c.c holds the form while one is available, else null. */
    public final FormHolder c = new FormHolder();
    private boolean updated;

    public zzj(Context context) {
        this.context = context;
        this.a = new Store(context.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE));
    }

    /** Succeeds on the main thread; a status never stored becomes NOT_REQUIRED. */
    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // In this stub no server is asked and onFailure is never called, unlike UMP, which fetches
        // the consent state over the network and can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!a.b.contains("consent_status")) {
                setConsentStatus(ConsentStatus.NOT_REQUIRED);
            }
            synchronized (this) {
                updated = true;
            }
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    /** Whether consent info was fetched in this run; until then the status reads UNKNOWN. */
    public synchronized boolean d() {
        return updated;
    }

    @Override
    public int getConsentStatus() {
        return d() ? a.b.getInt("consent_status", ConsentStatus.UNKNOWN) : ConsentStatus.UNKNOWN;
    }

    /** Test hook: the stored status (a ConsentStatus value) the consent service reports. */
    public void setConsentStatus(int status) {
        a.b.edit().putInt("consent_status", status).commit();
    }

    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences preferences) {
            this.b = preferences;
        }
    }

    public static final class FormHolder {
        public final AtomicReference<ConsentForm> c = new AtomicReference<>();
    }
}
