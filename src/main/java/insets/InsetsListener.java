/*
 * Pads each player panel so its content clears the system bars. onApplyWindowInsets only reads the
 * bars and defers the work to the root's next pre-draw, when panel positions and the root's size
 * are laid out. That pass takes the panels from panels() and hands each to pad(). pad() picks the
 * bar sizes from the panel's outer box, then turns them to match the rotation of the panel and its
 * first child.
 */
package insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.WindowInsetsCompat;

import app.players.Player1Fragment;
import app.players.Player2Fragment;
import app.players.Player3Fragment;
import app.players.PlayerFiveFragment;
import app.players.PlayerFourFragment;
import app.players.PlayerFragment;

import com.quabetec.misator.view.PlayerCustomView;

/**
 * Window-insets listener of the player screens; kind 15 to 20 is the screen for 1 to 6 players.
 * Each panel is padded by the system bars on the screen edges it touches (a guess: the code does
 * not say how the insets are split), which are known once the screen is laid out.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    /**
     * Must agree with the class of fragment: 15 Player1Fragment, 16 Player2Fragment, 17
     * Player3Fragment, 18 PlayerFourFragment and 19 PlayerFiveFragment, and any other value means
     * PlayerFragment; a mismatch throws ClassCastException in panels().
     */
    public final int kind;
    public final Object fragment;

    public InsetsListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View root, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The listener removes itself after one run, so each insets dispatch pads once, with the
        // bars read for that dispatch.
        OneShotPreDrawListener.add(root, () -> {
            for (PlayerCustomView panel : panels()) {
                pad(panel, root, bars);
            }
        });
        // Returned as received: nothing is consumed here.
        return insets;
    }

    // The screen's panels, none once its view is destroyed
    private PlayerCustomView[] panels() {
        switch (this.kind) {
            case 15:
                Player1Fragment one = (Player1Fragment) this.fragment;
                return one.binding == null ? new PlayerCustomView[0] : new PlayerCustomView[]{one.binding.player};
            case 16:
                Player2Fragment two = (Player2Fragment) this.fragment;
                return two.binding == null ? new PlayerCustomView[0] : new PlayerCustomView[]{two.binding.player1, two.binding.player2};
            case 17:
                Player3Fragment three = (Player3Fragment) this.fragment;
                return three.binding == null ? new PlayerCustomView[0] : new PlayerCustomView[]{three.binding.player1, three.binding.player2, three.binding.player3};
            case 18:
                PlayerFourFragment four = (PlayerFourFragment) this.fragment;
                return four.binding == null ? new PlayerCustomView[0] : new PlayerCustomView[]{four.binding.player1, four.binding.player2, four.binding.player3, four.binding.player4};
            case 19:
                PlayerFiveFragment five = (PlayerFiveFragment) this.fragment;
                return five.binding == null ? new PlayerCustomView[0] : new PlayerCustomView[]{five.binding.t, five.binding.u, five.binding.v, five.binding.w, five.binding.x};
            default:
                PlayerFragment six = (PlayerFragment) this.fragment;
                return six.binding == null ? new PlayerCustomView[0] : new PlayerCustomView[]{six.binding.player1, six.binding.player2, six.binding.player3, six.binding.player4, six.binding.player5, six.binding.player6};
        }
    }

    // Edges are counted left, top, right, bottom. The padding goes on the panel's layout, which
    // the panel's rotation and menu gravity turn: after k clockwise quarter turns its edge i lies
    // on the screen's edge i + k.
    private static void pad(PlayerCustomView panel, View root, Insets bars) {
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) panel.getLayoutParams();
        // Example: a panel at left 16 with leftMargin 16 gives 0, so its left entry is bars.left;
        // one whose right plus rightMargin stays below the root's width gets 0 on that side.
        int[] edges = {
                panel.getLeft() - margins.leftMargin <= 0 ? bars.left : 0,
                panel.getTop() - margins.topMargin <= 0 ? bars.top : 0,
                panel.getRight() + margins.rightMargin >= root.getWidth() ? bars.right : 0,
                panel.getBottom() + margins.bottomMargin >= root.getHeight() ? bars.bottom : 0};
        // Adds the panel's rotation to its first child's and rounds to quarter turns, so 0 + 270
        // gives 3 turns.
        int turns = Math.round((panel.getRotation() + panel.getChildAt(0).getRotation()) / 90f);
        // Folds negative or large counts into 0-3: -1 becomes 3 and 5 becomes 1.
        int k = ((turns % 4) + 4) % 4;
        // With k = 1 the layout's left side gets the top bar, its top the right bar, its right the
        // bottom bar and its bottom the left bar.
        panel.applyPadding(edges[k], edges[(1 + k) % 4], edges[(2 + k) % 4], edges[(3 + k) % 4]);
    }
}
