/*
 * Scroll callbacks: a query whether a state may scroll, plus notices of state changes, reached
 * limits and per-axis progress.
 */
package app.scroll;

public interface ScrollListener {
    boolean canScroll(ScrollState state);

    void onScrollStateChanged(ScrollState state, boolean offset);

    void onScrollLimit(int deviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int deviceId, int source, int axis, int delta);
}
