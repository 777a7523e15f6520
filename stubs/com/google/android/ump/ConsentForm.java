// Stand-in for the User Messaging Platform's com.google.android.ump.ConsentForm (UMP, not served here).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    /** Shows the form; the listener hears when it is dismissed (error null on success). */
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
