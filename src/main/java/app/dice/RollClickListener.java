/*
 * Starts a dice roll on click. It disables the die, wobbles the die and its result text together
 * for 350 ms, and leaves the outcome to a RollAnimationListener that runs when the animation ends.
 */
package app.dice;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

public final class RollClickListener implements View.OnClickListener {
    public final ImageView diceImage;
    public final TextView resultText;
    public final int idleDrawable;
    public final int sides;

    public RollClickListener(ImageView imageView, TextView textView, int i, int i2) {
        this.diceImage = imageView;
        this.resultText = textView;
        this.idleDrawable = i;
        this.sides = i2;
    }

    @Override
    public final void onClick(View view) {
        final ImageView diceImage = this.diceImage;
        // A disabled view fires no click listener, so repeated taps cannot stack animations while
        // this one runs.
        diceImage.setEnabled(false);
        final TextView resultText = this.resultText;

        ObjectAnimator animRotDice = ObjectAnimator.ofFloat(diceImage, "rotation", new float[]{0.0f, -10.0f, 10.0f});
        animRotDice.setDuration(350L);
        // CycleInterpolator(5) makes the animated fraction swing five times over the 350 ms, so
        // the 0, -10, 10 degree path is swept back and forth as a quick wobble.
        animRotDice.setInterpolator(new CycleInterpolator(5.0f));

        ObjectAnimator animRotText = ObjectAnimator.ofFloat(resultText, "rotation", new float[]{0.0f, -10.0f, 10.0f});
        animRotText.setDuration(350L);
        animRotText.setInterpolator(new CycleInterpolator(5.0f));

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animRotDice, animRotText);
        animSet.start();

        final int finalIdleDrawable = this.idleDrawable;
        final int finalSides = this.sides;
        // Added after start, yet it still receives onAnimationEnd, which comes only after the 350
        // ms run.
        animSet.addListener(new RollAnimationListener(diceImage, resultText, finalIdleDrawable, finalSides));
    }
}
