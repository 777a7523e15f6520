/*
 * Holds a root layout and five PlayerCustomView panels, each fixed once in the constructor.
 */
package androidx.lifecycle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quabetec.misator.view.PlayerCustomView;

/**
 * View binding of fragment_player5: the root and its panels, t to x being player1 to player5.
 */
public final class c1_2 {
    public final ConstraintLayout root;
    public final PlayerCustomView t;
    public final PlayerCustomView u;
    public final PlayerCustomView v;
    public final PlayerCustomView w;
    public final PlayerCustomView x;

    /**
     * The constructor only stores the views it is given. It looks nothing up and checks nothing
     * for null.
     */
    public c1_2(ConstraintLayout root, PlayerCustomView t, PlayerCustomView u, PlayerCustomView v, PlayerCustomView w, PlayerCustomView x) {
        this.root = root;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }
}
