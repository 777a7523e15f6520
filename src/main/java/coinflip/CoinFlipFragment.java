/*
 * Inflates the coin-flip layout and wires a coin tap to flip() and the back icon to the host's
 * handleBack. flip() spins the coin about its Y axis for 600 ms. When the spin ends, it resets the
 * rotation, shows a random Heads or Tails and re-enables the coin. Both view fields are set in
 * onCreateView and must exist before flip runs.
 */
package coinflip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quabetec.misator.MainActivity;
import com.quabetec.misator.R;

import kotlin.random.Random;

/**
 * Full-screen coin flip, opened from the dice menu. A tap on the coin spins it and then shows heads
 * or tails; the back icon returns to the dice menu.
 */
public final class CoinFlipFragment extends Fragment {
    public View coinImage;
    public TextView coinResultText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_coin_flip, container, false);
        coinImage = root.findViewById(R.id.coinImage);
        coinResultText = root.findViewById(R.id.coinResultText);
        coinImage.setOnClickListener(v -> flip());
        // The cast assumes the host activity is MainActivity; any other host throws
        // ClassCastException when back is tapped.
        root.findViewById(R.id.coinBackIcon).setOnClickListener(v -> ((MainActivity) requireActivity()).handleBack());
        return root;
    }

    public final void flip() {
        // No second flip while the coin is spinning.
        coinImage.setEnabled(false);
        ObjectAnimator spin = ObjectAnimator.ofFloat(coinImage, "rotationY", 0.0f, 1080.0f);
        spin.setDuration(600L);
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 1080 degrees is three whole turns, so resetting to 0 causes no visible jump and
                // the next spin starts face-on.
                coinImage.setRotationY(0.0f);
                coinResultText.setText(Random.Default.nextBoolean() ? "Heads" : "Tails");
                coinImage.setEnabled(true);
            }
        });
        spin.start();
    }
}
