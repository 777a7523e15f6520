/*
 * Immutable once built. Unless the game is single-player, DiceFlipCoroutine shows face 6 on the
 * panel whose playerIndex equals player and shows value on every other panel.
 */
package state;

/**
 * A random-player pick from the dice menu: the id of the picked player and the face the other
 * panels show (1-5 with one player, else 3-5).
 */
public final class PlayerState {
    public final int player;
    public final int value;

    public PlayerState(int player, int value) {
        this.player = player;
        this.value = value;
    }
}
