/*
 * Overrides only onAdLoaded, so a failed load keeps AdListener's empty default and leaves the ad
 * marked not ready.
 */
package app.main;

import com.google.android.gms.ads.AdListener;
import com.quabetec.misator.MainActivity;

/**
 * The banner's listener: a loaded ad marks the activity's ad as ready, which gates pause and
 * destroy and stops a second load.
 */
public final class BannerAdListener extends AdListener {
    public final MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        activity.setAdReady(true);
    }
}
