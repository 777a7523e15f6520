package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;
import com.quabetec.misator.MainActivity;

/**
 * The banner's listener (app code under the ads SDK's package name): a loaded ad marks the
 * activity's ad as ready, which gates pause and destroy and stops a second load.
 */
public final class yd0 extends AdListener {
    public final MainActivity activity;

    public yd0(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        activity.setAdReady(true);
    }
}
