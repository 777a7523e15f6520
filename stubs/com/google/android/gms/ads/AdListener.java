// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdListener (not served here).
package com.google.android.gms.ads;

/** Banner events; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
