// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdRequest (not served here).
package com.google.android.gms.ads;

/** A request for an ad; it carries no targeting here. */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
