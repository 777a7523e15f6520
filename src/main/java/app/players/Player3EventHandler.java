/*
 * Routes values from Player3Fragment's sources into its three-player layout. Indices 0, 1 and 2
 * cast the input to PlayerEntity and bind it to player1, player2 or player3. Any other index casts
 * the input to PlayerState and calls rollDice on all three views in order. Every branch reads
 * fragment.binding when invoked and checks it, so a value arriving after the view is destroyed
 * fails that check.
 */
package app.players;

import app.player.db.PlayerEntity;
import com.quabetec.misator.view.PlayerCustomView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import viewbinding.Player3Binding;
import runtime.Intrinsics;
import state.PlayerState;

public final class Player3EventHandler implements Function1 {

    // 0 to 2 bind a player, any other index applies a dice roll to all three
    public final int index;
    /**
     * Read on each invoke, so the binding and view model used are those current at call time.
     */
    public final Player3Fragment fragment;

    public Player3EventHandler(Player3Fragment player3Fragment, int i) {
        this.index = i;
        this.fragment = player3Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit.INSTANCE; callers get no data back.
        Object unitType = Unit.INSTANCE;

        Player3Fragment fragment = this.fragment;
        switch (this.index) {
            // Each binding branch checks the incoming entity for null under the name it before
            // touching the view.
            case 0:
                PlayerEntity playerEntity = (PlayerEntity) obj;
                Intrinsics.checkParameterNotNull(playerEntity, "it");
                Player3Binding player3Binding = fragment.binding;
                // The next line passes 3 to bindPlayer, the number of player views in this layout.
                Intrinsics.checkNotNull(player3Binding);
                ((PlayerCustomView) player3Binding.player1).bindPlayer(playerEntity, fragment.getViewModel(), 3);
                return unitType;
            case 1:
                PlayerEntity playerEntity2 = (PlayerEntity) obj;
                Intrinsics.checkParameterNotNull(playerEntity2, "it");
                Player3Binding player3Binding2 = fragment.binding;
                // Same as index 0 but targets player2, with the same count of 3.
                Intrinsics.checkNotNull(player3Binding2);
                ((PlayerCustomView) player3Binding2.player2).bindPlayer(playerEntity2, fragment.getViewModel(), 3);
                return unitType;
            case 2:
                PlayerEntity playerEntity3 = (PlayerEntity) obj;
                Intrinsics.checkParameterNotNull(playerEntity3, "it");
                Player3Binding player3Binding3 = fragment.binding;
                // Targets player3. This is the highest index that expects a PlayerEntity, so index
                // 3 and above take the roll branch.
                Intrinsics.checkNotNull(player3Binding3);
                ((PlayerCustomView) player3Binding3.player3).bindPlayer(playerEntity3, fragment.getViewModel(), 3);
                return unitType;
            default:
                // Casting anything other than a PlayerState throws ClassCastException. A null
                // value passes the cast, but checkNotNull rejects it before the first roll.
                PlayerState playerState = (PlayerState) obj;
                Player3Binding player3Binding4 = fragment.binding;
                Intrinsics.checkNotNull(player3Binding4);
                PlayerCustomView playerCustomView = (PlayerCustomView) player3Binding4.player1;
                Intrinsics.checkExpressionNotNull(playerCustomView, "player1");
                Intrinsics.checkNotNull(playerState);
                int companionValue = PlayerCustomView.INITIAL_COUNT;
                // The views are rolled in the order player1, player2, player3, all with the same
                // state and false.
                playerCustomView.rollDice(playerState, false);
                Player3Binding player3Binding5 = fragment.binding;
                Intrinsics.checkNotNull(player3Binding5);
                PlayerCustomView playerCustomView2 = (PlayerCustomView) player3Binding5.player2;
                Intrinsics.checkExpressionNotNull(playerCustomView2, "player2");
                playerCustomView2.rollDice(playerState, false);
                Player3Binding player3Binding6 = fragment.binding;
                Intrinsics.checkNotNull(player3Binding6);
                PlayerCustomView playerCustomView3 = (PlayerCustomView) player3Binding6.player3;
                Intrinsics.checkExpressionNotNull(playerCustomView3, "player3");
                // The binding is read again before each view, so each roll goes through the
                // field's value at that moment.
                playerCustomView3.rollDice(playerState, false);
                return unitType;
        }
    }
}
