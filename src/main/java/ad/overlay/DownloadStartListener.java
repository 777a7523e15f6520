package ad.overlay;

import android.webkit.DownloadListener;

import ad.overlay.d_2;

/**
 * Shared stateless instance. Downloads started in the web view trigger no action.
 */
public final class DownloadStartListener implements DownloadListener {
    public static final DownloadStartListener INSTANCE = new DownloadStartListener();

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long length) {
        // Reads the overlay's static field without using the value.
        int overlayState = d_2.R;
    }
}
