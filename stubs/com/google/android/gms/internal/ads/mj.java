// Stand-in for the Google Mobile Ads SDK internal flag table com.google.android.gms.internal.ads.mj (not served).
package com.google.android.gms.internal.ads;

/** The interstitial close-button flags with their defaults. */
public class mj {
    // Close button style: "default", "white" or "black".
    public static final ij k1 = new ij("default");
    // Fade-in duration in ms; 0 shows the button at once.
    public static final ij l1 = new ij(0L);
    // Whether the fade-in gets an animator listener.
    public static final ij m1 = new ij(Boolean.FALSE);
}
