/*
 * Custom view that inflates edh_closed_layout and caches its counters, buttons and five
 * SmallEdhClosedView children. It also attaches repeat-touch handlers to the plus and minus
 * buttons. applyLifeChange keeps a running pending change in lifeTotal across calls and writes it
 * into a given text view. It then replaces job with a new one built from a CounterFlowCoroutine,
 * so only the latest job is held. The remaining members are getters and setters for the host
 * screen.
 */
package com.quabetec.misator.view.edh;

import misator.player.ui.CounterFlowCoroutine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.LifecycleOwner;

import com.quabetec.misator.R;
import com.quabetec.misator.view.PlayerCustomView;

import counter.EdhTouchAction;

import ui.TouchRepeatListener;

import y9.b1_2;

import y9.y_2;

public final class EdhClosedView extends ConstraintLayout {
    public PlayerCustomView playerView;
    public int index;
    public final Group singleGroup;
    public final ImageView plusImage;
    public final View plusButton;
    public final ImageView minusImage;
    public final View minusButton;
    public final TextView counterText;
    public final TextView tempCounterText;
    public int totalLife;
    /**
     * Running pending change: applyLifeChange adds to it and never resets it, so successive calls
     * accumulate.
     */
    public int lifeTotal;
    /**
     * Holds the job from the last applyLifeChange call, or null when no LifecycleOwner was found
     * or no call has run yet.
     */
    public y_2 job;
    public final SmallEdhClosedView firstSmallView;
    public final SmallEdhClosedView secondSmallView;
    public final SmallEdhClosedView thirdSmallView;
    public final SmallEdhClosedView fourthSmallView;
    public final SmallEdhClosedView fifthSmallView;

    public EdhClosedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the layout's views as children, so the
        // findViewById lookups below must come after it. Each cast throws if the layout puts a
        // different view type under that id.
        LayoutInflater.from(context).inflate(R.layout.edh_closed_layout, this, true);

        View viewById = findViewById(R.id.groupSingle);
            this.singleGroup = (Group) viewById;

        View viewById2 = findViewById(R.id.imgSinglePlus);
            this.plusImage = (ImageView) viewById2;

        View viewById3 = findViewById(R.id.btnSinglePlus);
            this.plusButton = viewById3;

        View viewById4 = findViewById(R.id.imgSingleMinus);
            this.minusImage = (ImageView) viewById4;

        View viewById5 = findViewById(R.id.btnSingleMinus);
            this.minusButton = viewById5;

        View viewById6 = findViewById(R.id.tCounterSingle);
            this.counterText = (TextView) viewById6;

        View viewById7 = findViewById(R.id.tCounterSingleTemp);
            this.tempCounterText = (TextView) viewById7;

        View viewById8 = findViewById(R.id.edhClosedView1);
            this.firstSmallView = (SmallEdhClosedView) viewById8;

        View viewById9 = findViewById(R.id.edhClosedView2);
            this.secondSmallView = (SmallEdhClosedView) viewById9;

        View viewById10 = findViewById(R.id.edhClosedView3);
            this.thirdSmallView = (SmallEdhClosedView) viewById10;

        View viewById11 = findViewById(R.id.edhClosedView4);
            this.fourthSmallView = (SmallEdhClosedView) viewById11;

        View viewById12 = findViewById(R.id.edhClosedView5);
            this.fifthSmallView = (SmallEdhClosedView) viewById12;

        // Both buttons use the same EdhTouchAction class on this view and differ only by the int
        // passed. A missing button id would leave the field null and throw here.
        this.plusButton.setOnTouchListener(new TouchRepeatListener(new EdhTouchAction(this, 0)));
        this.minusButton.setOnTouchListener(new TouchRepeatListener(new EdhTouchAction(this, 1)));
    }

    // Adds the change to the pending total, shows it and restarts the job tied to the text view
    public final void applyLifeChange(int amount, TextView textView) {
        // The target text view is made visible on every call, even when the change is zero.
        textView.setVisibility(View.VISIBLE);
        b1_2 jobSupport = this.job;
        if (jobSupport != null) {
            // The previous job, if any, gets d(null) before it is replaced, so only one job is
            // held at a time.
            jobSupport.d(null);
        }
        // Example: lifeTotal 3 and amount -5 give -2, shown as plain "-2"; lifeTotal 0 and amount
        // 2 give 2, shown through the temp_life string.
        int newTotal = this.lifeTotal + amount;
        this.lifeTotal = newTotal;
        String str;
        // Only positive totals use the temp_life format string; zero and negative totals show just
        // the number.
        if (newTotal > 0) {
            str = getResources().getString(R.string.temp_life, Integer.valueOf(this.lifeTotal));
        } else {
            str = String.valueOf(newTotal);
        }
        textView.setText(str);
        LifecycleOwner owner = t0_2.f(this);
        // Without a LifecycleOwner for this view no job is started and job is cleared, so the next
        // call skips d(null).
        if (owner != null) {
            this.job = y9.v_2.m(t0_2.g(owner), null, new CounterFlowCoroutine(textView, this, null, 24), 3);
        } else {
            this.job = null;
        }
    }

    public final Group getSingleGroup() { return this.singleGroup; }
    public final SmallEdhClosedView getFirstSmallView() { return this.firstSmallView; }
    public final SmallEdhClosedView getSecondSmallView() { return this.secondSmallView; }
    public final SmallEdhClosedView getThirdSmallView() { return this.thirdSmallView; }
    public final SmallEdhClosedView getFourthSmallView() { return this.fourthSmallView; }
    public final SmallEdhClosedView getFifthSmallView() { return this.fifthSmallView; }
    public final TextView getCounterText() { return this.counterText; }
    public final TextView getTempCounterText() { return this.tempCounterText; }
    public final ImageView getPlusImage() { return this.plusImage; }
    public final ImageView getMinusImage() { return this.minusImage; }
    public final void setIndex(int index) { this.index = index; }
    public final void setTotalLife(int totalLife) { this.totalLife = totalLife; }
    public final void setPlayerView(PlayerCustomView playerView) { this.playerView = playerView; }
}
