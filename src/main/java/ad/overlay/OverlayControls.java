/*
 * Callbacks for an overlay's resume, pause, dismissal, close request, skip, rotation change,
 * visibility, error, load and readiness.
 */
package ad.overlay;

public interface OverlayControls {
    void onResumed();

    void onPaused();

    void onDismissed();

    void onCloseRequested();

    void onSkipped();

    void onRotationChanged(int rotation);

    void onOverlayHidden();

    void onOverlayShown();

    void onError();

    void onLoaded();

    void onReady();
}
