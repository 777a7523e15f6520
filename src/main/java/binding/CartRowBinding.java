/*
 * Plain holder of a ConstraintLayout root and one PlayerCustomView, both fixed at construction. It
 * does no inflation or view lookup itself.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quabetec.misator.view.PlayerCustomView;

/**
 * View binding of fragment_player1: the root and its player panels.
 */
public final class CartRowBinding {
    public final ConstraintLayout root;
    public final PlayerCustomView player;

    public CartRowBinding(ConstraintLayout root, PlayerCustomView player) {
        this.root = root;
        this.player = player;
    }
}
