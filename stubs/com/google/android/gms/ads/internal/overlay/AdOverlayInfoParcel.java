// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel (not served): only its map of live overlay objects.
package com.google.android.gms.ads.internal.overlay;

import java.util.concurrent.ConcurrentHashMap;

public class AdOverlayInfoParcel {
    // Live overlay objects by overlay id (Long).
    public static final ConcurrentHashMap S = new ConcurrentHashMap();
}
