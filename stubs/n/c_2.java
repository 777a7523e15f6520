// Stand-in for the Google Mobile Ads SDK's merged animator listener n.c_2 (not served), the close button's fade-in listener.
package n;

import android.animation.AnimatorListenerAdapter;

public class c_2 extends AnimatorListenerAdapter {
    public final Object t;
    public final int u;

    public c_2(Object target, int kind) {
        this.t = target;
        this.u = kind;
    }
}
