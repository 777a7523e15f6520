/*
 * One shared runnable drives the repeats. ACTION_DOWN clicks and arms it, it then clicks and
 * re-arms itself each time it runs, and ACTION_UP or ACTION_CANCEL removes it.
 */
package ui;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the plus and minus areas: pressing clicks once, and holding repeats the click
 * (first after 400 ms, then every 100 ms) until the finger is lifted.
 */
public final class TouchRepeatListener implements View.OnTouchListener {
    public final View.OnClickListener listener;
    /**
     * Bound to the main looper, so every repeated click runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View touchedView;
    public final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            listener.onClick(touchedView);
            handler.postDelayed(this, 100);
        }
    };

    public TouchRepeatListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.touchedView = view;
                // Drops a repeat still queued from an earlier press, so two chains never run
                // together.
                this.handler.removeCallbacks(this.repeat);
                this.listener.onClick(view);
                this.handler.postDelayed(this.repeat, 400);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.handler.removeCallbacks(this.repeat);
                break;
            default:
                break;
        }
        // Consuming every event means the view's own click handling never fires; all clicks come
        // from this listener.
        return true;
    }
}
