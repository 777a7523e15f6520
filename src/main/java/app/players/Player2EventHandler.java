/*
 * Routes values from Player2Fragment's sources into its two-player layout. Index 0 or 1 casts the
 * input to PlayerEntity and binds it to player1 or player2. Any other index casts the input to
 * PlayerState and rolls both views with it. Each branch reads fragment.binding at call time and
 * checks it for null, so the fragment's view must still exist when a value arrives.
 */
package app.players;

import app.player.db.PlayerEntity;
import com.quabetec.misator.view.PlayerCustomView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import runtime.Intrinsics;
import state.PlayerState;
import layout.Player2Binding;

public final class Player2EventHandler implements Function1 {

    // 0 and 1 bind a player, any other index applies a dice roll to both
    public final int index;
    /**
     * Read on every invoke rather than captured once, so each call sees the binding current at
     * that moment.
     */
    public final Player2Fragment fragment;

    public Player2EventHandler(Player2Fragment player2Fragment, int i) {
        this.index = i;
        this.fragment = player2Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit.INSTANCE; the result carries no data.
        Object unitType = Unit.INSTANCE;

        Player2Fragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                PlayerEntity playerEntity = (PlayerEntity) obj;
                Intrinsics.checkParameterNotNull(playerEntity, "it");
                Player2Binding player2Binding = fragment.binding;
                // The next line passes 2 as the last argument of bindPlayer, matching the two
                // player views in this layout.
                Intrinsics.checkNotNull(player2Binding);
                ((PlayerCustomView) player2Binding.player1).bindPlayer(playerEntity, fragment.getViewModel(), 2);
                return unitType;
            case 1:
                PlayerEntity playerEntity2 = (PlayerEntity) obj;
                Intrinsics.checkParameterNotNull(playerEntity2, "it");
                Player2Binding player2Binding2 = fragment.binding;
                Intrinsics.checkNotNull(player2Binding2);
                ((PlayerCustomView) player2Binding2.player2).bindPlayer(playerEntity2, fragment.getViewModel(), 2);
                return unitType;
            default:
                // A value that is not a PlayerState fails this cast with ClassCastException. A
                // null value passes the cast but is rejected by checkNotNull before rollDice.
                PlayerState playerState = (PlayerState) obj;
                Player2Binding player2Binding3 = fragment.binding;
                Intrinsics.checkNotNull(player2Binding3);
                PlayerCustomView playerCustomView = (PlayerCustomView) player2Binding3.player1;
                Intrinsics.checkExpressionNotNull(playerCustomView, "player1");
                Intrinsics.checkNotNull(playerState);
                int companionValue = PlayerCustomView.INITIAL_COUNT;
                // player1 is rolled before player2, with the same state and false for both views;
                // the single-player handler passes true instead.
                playerCustomView.rollDice(playerState, false);
                Player2Binding player2Binding4 = fragment.binding;
                Intrinsics.checkNotNull(player2Binding4);
                PlayerCustomView playerCustomView2 = (PlayerCustomView) player2Binding4.player2;
                Intrinsics.checkExpressionNotNull(playerCustomView2, "player2");
                playerCustomView2.rollDice(playerState, false);
                return unitType;
        }
    }
}
