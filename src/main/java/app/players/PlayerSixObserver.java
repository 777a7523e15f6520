package app.players;

import com.quabetec.misator.view.PlayerCustomView;

import state.PlayerState;
import layouts.Player6Binding;
import app.player.db.PlayerEntity;
import kotlin.jvm.functions.Function1;

/**
 * Callback for the six-player screen. Index picks the job: 0 to 5 bind player1 to player6 in
 * order, and any other value treats the input as a game state and updates all six slots.
 */
public final class PlayerSixObserver implements Function1 {
    public final int index;
    public final PlayerFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        PlayerEntity it;

        // The input's type depends on index: cases 0 to 5 cast it to PlayerEntity, the default to
        // PlayerState. An observer must be registered on a source of the matching type, or the
        // cast fails.
        switch (index) {
            case 0:
                it = (PlayerEntity) obj;
                q9.i.e(it, "it");
                // Binding is read when the callback fires, not when the observer is built, so this
                // must only run while the fragment's view exists.
                Player6Binding b1 = fragment.binding;
                q9.i.b(b1);
                ((PlayerCustomView) b1.player1).bindPlayer(
                        it,
                        fragment.getViewModel(),
                        6
                );
                return unit;

            case 1:
                it = (PlayerEntity) obj;
                q9.i.e(it, "it");
                Player6Binding b2 = fragment.binding;
                q9.i.b(b2);
                ((PlayerCustomView) b2.player2).bindPlayer(
                        it,
                        fragment.getViewModel(),
                        6
                );
                return unit;

            case 2:
                it = (PlayerEntity) obj;
                q9.i.e(it, "it");
                Player6Binding b3 = fragment.binding;
                q9.i.b(b3);
                ((PlayerCustomView) b3.player3).bindPlayer(
                        it,
                        fragment.getViewModel(),
                        6
                );
                return unit;

            case 3:
                it = (PlayerEntity) obj;
                q9.i.e(it, "it");
                Player6Binding b4 = fragment.binding;
                q9.i.b(b4);
                ((PlayerCustomView) b4.player4).bindPlayer(
                        it,
                        fragment.getViewModel(),
                        6
                );
                return unit;

            case 4:
                it = (PlayerEntity) obj;
                q9.i.e(it, "it");
                Player6Binding b5 = fragment.binding;
                q9.i.b(b5);
                ((PlayerCustomView) b5.player5).bindPlayer(
                        it,
                        fragment.getViewModel(),
                        6
                );
                return unit;

            case 5:
                it = (PlayerEntity) obj;
                q9.i.e(it, "it");
                Player6Binding b6 = fragment.binding;
                q9.i.b(b6);
                ((PlayerCustomView) b6.player6).bindPlayer(
                        it,
                        fragment.getViewModel(),
                        6
                );
                return unit;

            // Any index above 5 lands here, not only the one used for game state.
            default:
                PlayerState s = (PlayerState) obj;

                // Every slot gets the same state and the same false flag, from player1 through
                // player6. Binding is re-read before each slot rather than cached.
                Player6Binding b7 = fragment.binding;
                q9.i.b(b7);
                PlayerCustomView p1 = (PlayerCustomView) b7.player1;
                q9.i.d(p1, "player1");
                q9.i.b(s);
                int initialCount = PlayerCustomView.INITIAL_COUNT;
                p1.rollDice(s, false);

                Player6Binding b8 = fragment.binding;
                q9.i.b(b8);
                PlayerCustomView p2 = (PlayerCustomView) b8.player2;
                q9.i.d(p2, "player2");
                p2.rollDice(s, false);

                Player6Binding b9 = fragment.binding;
                q9.i.b(b9);
                PlayerCustomView p3 = (PlayerCustomView) b9.player3;
                q9.i.d(p3, "player3");
                p3.rollDice(s, false);

                Player6Binding b10 = fragment.binding;
                q9.i.b(b10);
                PlayerCustomView p4 = (PlayerCustomView) b10.player4;
                q9.i.d(p4, "player4");
                p4.rollDice(s, false);

                Player6Binding b11 = fragment.binding;
                q9.i.b(b11);
                PlayerCustomView p5 = (PlayerCustomView) b11.player5;
                q9.i.d(p5, "player5");
                p5.rollDice(s, false);

                Player6Binding b12 = fragment.binding;
                q9.i.b(b12);
                PlayerCustomView p6 = (PlayerCustomView) b12.player6;
                q9.i.d(p6, "player6");
                p6.rollDice(s, false);

                return unit;
        }
    }

    public PlayerSixObserver(
            PlayerFragment fragment,
            int index
    ) {
        this.index = index;
        this.fragment = fragment;
    }
}
