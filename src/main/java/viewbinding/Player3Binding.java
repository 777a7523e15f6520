/*
 * Plain holder of the three-player screen's root and its panels player1 to player3; every field is
 * final, and the constructor stores its arguments as passed, with no null checks.
 */
package viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quabetec.misator.view.PlayerCustomView;

/**
 * View binding of fragment_player3: the root and its player panels.
 */
public final class Player3Binding {
    public final ConstraintLayout root;
    public final PlayerCustomView player1;
    public final PlayerCustomView player2;
    public final PlayerCustomView player3;

    public Player3Binding(ConstraintLayout root, PlayerCustomView player1, PlayerCustomView player2, PlayerCustomView player3) {
        this.root = root;
        this.player1 = player1;
        this.player2 = player2;
        this.player3 = player3;
    }
}
