package app.players;

import androidx.lifecycle.c1_2;

import com.quabetec.misator.view.PlayerCustomView;

import state.PlayerState;
import app.player.db.PlayerEntity;
import kotlin.jvm.functions.Function1;

/**
 * Callback for the five-player screen. Index picks the job: 0 to 4 bind one player slot each, and
 * any other value treats the input as a game state and updates all five slots.
 */
public final class PlayerFiveObserver implements Function1 {
    public final int index;
    public final PlayerFiveFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        PlayerEntity it;

        // The input's type depends on index: cases 0 to 4 cast it to PlayerEntity, the default to
        // PlayerState. An observer must be registered on a source of the matching type, or the
        // cast fails.
        switch (index) {
            case 0:
                it = (PlayerEntity) obj;
                q9.i.e(it, "it");
                // Binding is read when the callback fires, not when the observer is built, so this
                // must only run while the fragment's view exists.
                c1_2 b1 = fragment.binding;
                q9.i.b(b1);
                ((PlayerCustomView) b1.t).bindPlayer(
                        it,
                        fragment.getViewModel(),
                        5
                );
                return unit;

            case 1:
                it = (PlayerEntity) obj;
                q9.i.e(it, "it");
                c1_2 b2 = fragment.binding;
                q9.i.b(b2);
                ((PlayerCustomView) b2.u).bindPlayer(
                        it,
                        fragment.getViewModel(),
                        5
                );
                return unit;

            case 2:
                it = (PlayerEntity) obj;
                q9.i.e(it, "it");
                c1_2 b3 = fragment.binding;
                q9.i.b(b3);
                ((PlayerCustomView) b3.v).bindPlayer(
                        it,
                        fragment.getViewModel(),
                        5
                );
                return unit;

            case 3:
                it = (PlayerEntity) obj;
                q9.i.e(it, "it");
                c1_2 b4 = fragment.binding;
                q9.i.b(b4);
                ((PlayerCustomView) b4.w).bindPlayer(
                        it,
                        fragment.getViewModel(),
                        5
                );
                return unit;

            case 4:
                it = (PlayerEntity) obj;
                q9.i.e(it, "it");
                c1_2 b5 = fragment.binding;
                q9.i.b(b5);
                ((PlayerCustomView) b5.x).bindPlayer(
                        it,
                        fragment.getViewModel(),
                        5
                );
                return unit;

            // Every slot gets the same state and the same false flag. Binding is re-read before
            // each slot rather than cached.
            default:
                PlayerState s = (PlayerState) obj;

                c1_2 b6 = fragment.binding;
                q9.i.b(b6);
                PlayerCustomView p1 = (PlayerCustomView) b6.t;
                q9.i.d(p1, "player1");
                q9.i.b(s);
                int initialCount = PlayerCustomView.INITIAL_COUNT;
                p1.rollDice(s, false);

                c1_2 b7 = fragment.binding;
                q9.i.b(b7);
                PlayerCustomView p2 = (PlayerCustomView) b7.u;
                q9.i.d(p2, "player2");
                p2.rollDice(s, false);

                c1_2 b8 = fragment.binding;
                q9.i.b(b8);
                PlayerCustomView p3 = (PlayerCustomView) b8.v;
                q9.i.d(p3, "player3");
                p3.rollDice(s, false);

                c1_2 b9 = fragment.binding;
                q9.i.b(b9);
                PlayerCustomView p4 = (PlayerCustomView) b9.w;
                q9.i.d(p4, "player4");
                p4.rollDice(s, false);

                c1_2 b10 = fragment.binding;
                q9.i.b(b10);
                PlayerCustomView p5 = (PlayerCustomView) b10.x;
                q9.i.d(p5, "player5");
                p5.rollDice(s, false);

                return unit;
        }
    }

    public PlayerFiveObserver(
            PlayerFiveFragment fragment,
            int index
    ) {
        this.index = index;
        this.fragment = fragment;
    }
}
