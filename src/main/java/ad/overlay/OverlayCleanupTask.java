/*
 * When run, removes one overlay id from the shared AdOverlayInfoParcel.S map and always returns
 * null.
 */
package ad.overlay;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.Callable;

public final class OverlayCleanupTask implements Callable {
    public final long overlayId;

    public OverlayCleanupTask(long overlayId) {
        this.overlayId = overlayId;
    }

    @Override
    public final Object call() {
        // remove returns the old value, so a non-null result means objects were still stored under
        // this id, and that case is reported as an exception.
        if (AdOverlayInfoParcel.S.remove(Long.valueOf(this.overlayId)) != null) {
            w4.k_2.C.h.f("AdOverlayObjectsCleanupTask", new Exception("Key was non-null in AdOverlayObjectsCleanupTask"));
        }
        return null;
    }
}
