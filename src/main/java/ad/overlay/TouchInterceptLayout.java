/*
 * A relative layout that passes each touch crossing it to a touch handler, unless touchesBlocked
 * is set, without taking those touches from its children.
 */
package ad.overlay;

import a5.i;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout
extends RelativeLayout {
    public final i touchHandler;
    public boolean touchesBlocked;

    public TouchInterceptLayout(Context context, String first, String second, String third) {
        super(context);
        i handler = new i(context);
        this.touchHandler = handler;
        // The argument order differs from the field order: second goes to field e and third to
        // field d.
        handler.c = first;
        this.touchHandler.e = second;
        this.touchHandler.d = third;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchesBlocked) {
            this.touchHandler.a(motionEvent);
        }
        // Returning false means the layout never claims the gesture, so children still receive
        // every event.
        return false;
    }
}
