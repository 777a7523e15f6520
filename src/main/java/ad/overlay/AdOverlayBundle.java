/*
 * Groups the objects behind one displayed ad overlay into a single holder: its config, web view,
 * loader, slot, overlay controls, close handler, signals, SDK info, tracker and a scheduled
 * timeout task. Every field is final and is set once by the constructor, so no field can be
 * reassigned after the bundle is built.
 */
package ad.overlay;

import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.i70;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.z40;
import com.google.android.gms.internal.ads.zm;

import java.util.concurrent.ScheduledFuture;

import ad.overlay.c_2;

public final class AdOverlayBundle {
    public final x4.a_2 adConfig;
    public final jy adWebView;
    public final zm adLoader;
    public final an adSlot;
    public final OverlayControls overlayControl;
    public final c_2 closeHandler;
    public final z40 signals;
    public final i70 sdkInfo;
    public final ur tracker;
    public final ScheduledFuture timeoutTask;

    /**
     * Parameters come in a different order from the fields: overlay is second and web view third.
     * Each is stored exactly as given, with no null checks.
     */
    public AdOverlayBundle(x4.a_2 config, OverlayControls overlay, jy webView, zm loader, an slot, c_2 closeHandler, z40 signals, i70 sdkInfo, ur tracker, ScheduledFuture timeoutTask) {
        this.adConfig = config;
        this.overlayControl = overlay;
        this.adWebView = webView;
        this.adLoader = loader;
        this.adSlot = slot;
        this.closeHandler = closeHandler;
        this.signals = signals;
        this.sdkInfo = sdkInfo;
        this.tracker = tracker;
        this.timeoutTask = timeoutTask;
    }
}
