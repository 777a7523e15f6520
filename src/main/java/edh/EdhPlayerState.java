/*
 * Immutable snapshot built in one constructor call: a font colour, a count, and five pairs of an
 * int and a background string, one pair per opponent slot. Fields are stored exactly as passed,
 * with no checks, so slots beyond count still hold whatever the caller supplied, nulls included.
 */
package edh;

import ui.FontColor;

/**
 * What the EDH views show for one player: the player's text scheme, the player count and, per
 * opponent slot 1-5, the commander damage taken and that opponent's background.
 */
public final class EdhPlayerState {
    public final FontColor fontColor;
    public final int count;
    public final int life1;
    public final String background1;
    public final int life2;
    public final String background2;
    public final int life3;
    public final String background3;
    public final int life4;
    public final String background4;
    public final int life5;
    public final String background5;

    /**
     * Pairs are positional: life1 goes with background1, through to life5 with background5.
     * Swapping two ints or two strings compiles without error.
     */
    public EdhPlayerState(FontColor fontColor, int count, int life1, String background1, int life2, String background2, int life3, String background3, int life4, String background4, int life5, String background5) {
        this.fontColor = fontColor;
        this.count = count;
        this.life1 = life1;
        this.background1 = background1;
        this.life2 = life2;
        this.background2 = background2;
        this.life3 = life3;
        this.background3 = background3;
        this.life4 = life4;
        this.background4 = background4;
        this.life5 = life5;
        this.background5 = background5;
    }
}
