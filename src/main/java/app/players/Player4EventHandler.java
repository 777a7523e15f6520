/*
 * Routes values from PlayerFourFragment's sources into its four-player layout. Indices 0 to 3 cast
 * the input to PlayerEntity and bind it to player1 through player4. Any other index casts it to
 * PlayerState and rolls all four views with it. Each branch reads fragment.binding and
 * fragment.getViewModel() when invoked and checks the binding for null, so it relies on the
 * fragment's view still existing.
 */
package app.players;

import app.player.db.PlayerEntity;
import com.quabetec.misator.view.PlayerCustomView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import runtime.Intrinsics;
import databinding.Player4Binding;
import state.PlayerState;

public final class Player4EventHandler implements Function1 {
    // 0 to 3 bind a player, any other index applies a dice roll to all four
    public final int index;
    /**
     * Read at every invoke, so binding and view model are taken as they are at call time, not when
     * the handler is built.
     */
    public final PlayerFourFragment fragment;

    public Player4EventHandler(PlayerFourFragment playerFourFragment, int i) {
        this.index = i;
        this.fragment = playerFourFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit.INSTANCE, so the caller gets no data back.
        Object unitType = Unit.INSTANCE;

        PlayerFourFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                PlayerEntity playerEntity = (PlayerEntity) obj;
                // Each binding branch rejects a null entity under the name it before touching any
                // view.
                Intrinsics.checkParameterNotNull(playerEntity, "it");
                Player4Binding player4Binding = fragment.binding;
                // The next line passes 4 to bindPlayer, the number of player views in this layout;
                // the other handlers pass their own counts.
                Intrinsics.checkNotNull(player4Binding);
                ((PlayerCustomView) player4Binding.player1).bindPlayer(playerEntity, fragment.getViewModel(), 4);
                return unitType;
            case 1:
                PlayerEntity playerEntity2 = (PlayerEntity) obj;
                Intrinsics.checkParameterNotNull(playerEntity2, "it");
                // Same as index 0 but binds into player2.
                Player4Binding player4Binding2 = fragment.binding;
                Intrinsics.checkNotNull(player4Binding2);
                ((PlayerCustomView) player4Binding2.player2).bindPlayer(playerEntity2, fragment.getViewModel(), 4);
                return unitType;
            case 2:
                PlayerEntity playerEntity3 = (PlayerEntity) obj;
                Intrinsics.checkParameterNotNull(playerEntity3, "it");
                // Binds into player3 with the same count of 4.
                Player4Binding player4Binding3 = fragment.binding;
                Intrinsics.checkNotNull(player4Binding3);
                ((PlayerCustomView) player4Binding3.player3).bindPlayer(playerEntity3, fragment.getViewModel(), 4);
                return unitType;
            case 3:
                PlayerEntity playerEntity4 = (PlayerEntity) obj;
                Intrinsics.checkParameterNotNull(playerEntity4, "it");
                // Index 3 is the last binding branch. Index 4 and any other value fall to the roll
                // branch below.
                Player4Binding player4Binding4 = fragment.binding;
                Intrinsics.checkNotNull(player4Binding4);
                ((PlayerCustomView) player4Binding4.player4).bindPlayer(playerEntity4, fragment.getViewModel(), 4);
                return unitType;
            default:
                // A value that is not a PlayerState throws ClassCastException here. A null value
                // passes the cast but is refused by checkNotNull before any roll.
                PlayerState playerState = (PlayerState) obj;
                Player4Binding player4Binding5 = fragment.binding;
                Intrinsics.checkNotNull(player4Binding5);
                PlayerCustomView playerCustomView = (PlayerCustomView) player4Binding5.player1;
                Intrinsics.checkExpressionNotNull(playerCustomView, "player1");
                Intrinsics.checkNotNull(playerState);
                int companionValue = PlayerCustomView.INITIAL_COUNT;
                // All four views get the same state and false, in the order player1, player2,
                // player3, player4.
                playerCustomView.rollDice(playerState, false);
                Player4Binding player4Binding6 = fragment.binding;
                Intrinsics.checkNotNull(player4Binding6);
                PlayerCustomView playerCustomView2 = (PlayerCustomView) player4Binding6.player2;
                Intrinsics.checkExpressionNotNull(playerCustomView2, "player2");
                playerCustomView2.rollDice(playerState, false);
                Player4Binding player4Binding7 = fragment.binding;
                Intrinsics.checkNotNull(player4Binding7);
                PlayerCustomView playerCustomView3 = (PlayerCustomView) player4Binding7.player3;
                Intrinsics.checkExpressionNotNull(playerCustomView3, "player3");
                playerCustomView3.rollDice(playerState, false);
                // binding is read again before each view, so each roll uses the field's current
                // value.
                Player4Binding player4Binding8 = fragment.binding;
                Intrinsics.checkNotNull(player4Binding8);
                PlayerCustomView playerCustomView4 = (PlayerCustomView) player4Binding8.player4;
                Intrinsics.checkExpressionNotNull(playerCustomView4, "player4");
                playerCustomView4.rollDice(playerState, false);
                return unitType;
        }
    }
}
