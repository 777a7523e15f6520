/*
 * Receives an integer status change and a boolean success result.
 */
package ad.overlay;

public interface OverlayEventListener {

    void onStatusChanged(int status);

    void onResult(boolean success);
}
