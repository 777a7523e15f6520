/*
 * Finishes a dice roll when the shake animation ends: it straightens the die and its text, swaps
 * in the given drawable, shows a random result from 1 to sides, and enables the die again. The
 * other callbacks do nothing.
 */
package app.dice;

import android.animation.Animator;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.random.Random;

public final class RollAnimationListener implements Animator.AnimatorListener {
    public final ImageView diceImage;
    public final TextView resultText;
    public final int idleDrawable;
    public final int sides;

    public RollAnimationListener(ImageView imageView, TextView textView, int i, int i2) {
        this.diceImage = imageView;
        this.resultText = textView;
        this.idleDrawable = i;
        this.sides = i2;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Rotation is reset so that the next roll's wobble starts from level.
        this.diceImage.setRotation(0.0f);
        this.resultText.setRotation(0.0f);
        this.diceImage.setImageResource(this.idleDrawable);

        // Roll a value from 1 to sides inclusive
        int end = sides + 1;
        int start = Random.Default.nextInt(1, end);
        resultText.setText(String.valueOf(start));
        // Matches the setEnabled(false) in RollClickListener. Until this runs, the die ignores
        // clicks and cannot start a second roll mid-animation.
        diceImage.setEnabled(true);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
