/*
 * Plain holder of the six-player screen's root and its six PlayerCustomView panels, player1 to
 * player6. Every field is final, and the constructor stores its arguments exactly as passed, with
 * no null checks, so the panels stay fixed for the binding's life and a new view hierarchy needs a
 * new binding.
 */
package layouts;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quabetec.misator.view.PlayerCustomView;

/**
 * View binding of fragment_player6: the root and its player panels.
 */
public final class Player6Binding {
    public final ConstraintLayout root;
    public final PlayerCustomView player1;
    public final PlayerCustomView player2;
    public final PlayerCustomView player3;
    public final PlayerCustomView player4;
    public final PlayerCustomView player5;
    public final PlayerCustomView player6;

    public Player6Binding(ConstraintLayout root, PlayerCustomView player1, PlayerCustomView player2, PlayerCustomView player3, PlayerCustomView player4, PlayerCustomView player5, PlayerCustomView player6) {
        this.root = root;
        this.player1 = player1;
        this.player2 = player2;
        this.player3 = player3;
        this.player4 = player4;
        this.player5 = player5;
        this.player6 = player6;
    }
}
