// Stand-in for the Google Mobile Ads SDK's debug-gesture handler a5.i (not served; not the colour-picker a5.f).
package a5;

import android.content.Context;
import android.view.MotionEvent;

public class i {
    public final Context b;
    public String c;
    public String d;
    public String e;
    // The last touch handed in; the gestures themselves are not recognised here.
    public MotionEvent f;

    public i(Context context) {
        this.b = context;
    }

    public void a(MotionEvent event) {
        this.f = event;
    }
}
