// Stand-in for the Google Mobile Ads SDK's banner com.google.android.gms.ads.AdView (not served here): an empty
// FrameLayout that shows nothing; a load succeeds at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener adListener;
    // What happened to this banner, for tests to read.
    public boolean loaded;
    public boolean paused;
    public boolean destroyed;

    /** Inflated from XML; the ad attributes are not read. */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** The ad "loads" on the next turn of the main looper; a destroyed banner loads nothing. */
    public void loadAd(AdRequest request) {
        // In this stub the load always succeeds, with no ad unit or ad size check, unlike the SDK,
        // whose loads can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void pause() {
        paused = true;
    }

    /** Also allowed before any load. */
    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
    }
}
