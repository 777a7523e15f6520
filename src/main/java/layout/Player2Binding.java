/*
 * Plain holder of the two-player screen's views: the root and the panels player1 and player2, all
 * final and stored by the constructor exactly as passed, with no null checks.
 */
package layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quabetec.misator.view.PlayerCustomView;

/**
 * View binding of fragment_player2: the root and its player panels.
 */
public final class Player2Binding {
    public final ConstraintLayout root;
    public final PlayerCustomView player1;
    public final PlayerCustomView player2;

    public Player2Binding(ConstraintLayout root, PlayerCustomView player1, PlayerCustomView player2) {
        this.root = root;
        this.player1 = player1;
        this.player2 = player2;
    }
}
