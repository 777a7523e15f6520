// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.MobileAds (not served here).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing is set up here: the stand-in banner needs no SDK state. */
    public static void initialize(Context context) {
    }
}
