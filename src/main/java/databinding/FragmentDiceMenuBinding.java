/*
 * Immutable holder of the dice menu's views: a scroll root and a coin-flip button, plus an image
 * and a text view for each of the 4, 6, 8, 10, 12 and 20 dice. It also holds a divider, a back
 * button and a random-player text. The constructor only stores its seventeen arguments; it neither
 * inflates them nor checks them for null.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

/**
 * View binding of R.layout.fragment_dice_menu; DiceMenuFragment looks the views up.
 */
public final class FragmentDiceMenuBinding {
    public final NestedScrollView root;
    public final ImageView coinFlipBtn;
    public final ImageView dice10;
    public final TextView dice10Text;
    public final ImageView dice12;
    public final TextView dice12Text;
    public final ImageView dice20;
    public final TextView dice20Text;
    public final ImageView dice4;
    public final TextView dice4Text;
    public final ImageView dice6;
    public final TextView dice6Text;
    public final ImageView dice8;
    public final TextView dice8Text;
    public final View divider;
    public final ImageButton iconBack;
    public final AppCompatTextView randomPlayerText;

    /**
     * Argument order matters. Dice come as image then text, ordered as their names sort as
     * strings: 10, 12, 20, 4, 6, 8. Swapping two arguments of the same type compiles but binds the
     * wrong view.
     */
    public FragmentDiceMenuBinding(NestedScrollView root, ImageView coinFlipBtn, ImageView dice10, TextView dice10Text, ImageView dice12, TextView dice12Text, ImageView dice20, TextView dice20Text, ImageView dice4, TextView dice4Text, ImageView dice6, TextView dice6Text, ImageView dice8, TextView dice8Text, View divider, ImageButton iconBack, AppCompatTextView randomPlayerText) {
        this.root = root;
        this.coinFlipBtn = coinFlipBtn;
        this.dice10 = dice10;
        this.dice10Text = dice10Text;
        this.dice12 = dice12;
        this.dice12Text = dice12Text;
        this.dice20 = dice20;
        this.dice20Text = dice20Text;
        this.dice4 = dice4;
        this.dice4Text = dice4Text;
        this.dice6 = dice6;
        this.dice6Text = dice6Text;
        this.dice8 = dice8;
        this.dice8Text = dice8Text;
        this.divider = divider;
        this.iconBack = iconBack;
        this.randomPlayerText = randomPlayerText;
    }
}
