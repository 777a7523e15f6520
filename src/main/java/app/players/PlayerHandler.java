/*
 * Routes Player1Fragment's sources into its single PlayerCustomView. Index 0 binds a PlayerEntity,
 * and any other index applies a PlayerState through rollDice. Both branches read fragment.binding
 * at call time and check it for null.
 */
package app.players;

import app.player.db.PlayerEntity;
import viewmodel.PlayerViewModel;
import com.quabetec.misator.view.PlayerCustomView;
import binding.CartRowBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import runtime.Intrinsics;
import state.PlayerState;

public final class PlayerHandler implements Function1 {

    // 0 binds the player, any other index applies a dice roll
    public final int index;
    /**
     * Player1Fragment has no getViewModel helper, so invoke reads the fragment's viewModel field
     * and calls getValue on it directly.
     */
    public final Player1Fragment fragment;

    public PlayerHandler(Player1Fragment player1Fragment, int i) {
        this.index = i;
        this.fragment = player1Fragment;
    }


    @Override
    public final Object invoke(Object obj) {
        // Each branch returns Unit.INSTANCE; no data reaches the caller.
        switch (this.index) {
            case 0:
                PlayerEntity playerEntity = (PlayerEntity) obj;
                Intrinsics.checkParameterNotNull(playerEntity, "it");
                CartRowBinding cartRowBinding = this.fragment.binding;
                // The next line passes 1 to bindPlayer, the count of player views here, where the
                // multi-player handlers pass 2, 3 or 4.
                Intrinsics.checkNotNull(cartRowBinding);
                ((PlayerCustomView) cartRowBinding.player).bindPlayer(playerEntity, (PlayerViewModel) this.fragment.viewModel.getValue(), 1);
                return Unit.INSTANCE;
            default:
                // A non-PlayerState value throws ClassCastException here; a null value is caught
                // by checkNotNull just below.
                PlayerState playerState = (PlayerState) obj;
                CartRowBinding cartRowBinding2 = this.fragment.binding;
                Intrinsics.checkNotNull(cartRowBinding2);
                PlayerCustomView playerCustomView = (PlayerCustomView) cartRowBinding2.player;
                Intrinsics.checkNotNull(playerState);
                // Passes true here, where every multi-player handler passes false for the same
                // argument.
                playerCustomView.rollDice(playerState, true);
                return Unit.INSTANCE;
        }
    }
}
