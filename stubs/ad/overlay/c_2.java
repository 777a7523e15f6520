// Stand-in for the Google Mobile Ads SDK's overlay close handler (not served); ad.overlay.AdOverlayBundle only stores it.
package ad.overlay;

public class c_2 {
}
