/*
 * Custom view that inflates edh_opened_layout and caches a close button and five
 * SmallEdhOpenedView children. It gives the close button an EdhOpenClickListener built with this
 * view. setOnCloseListener only stores the listener in closeListener; nothing in this class calls
 * it, and it stays null until set.
 */
package com.quabetec.misator.view.edh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quabetec.misator.R;

import edh.EdhCloseListener;

import listener.EdhOpenClickListener;

public final class EdhOpenedView extends ConstraintLayout {
        public final SmallEdhOpenedView firstSmallView;
        public final SmallEdhOpenedView secondSmallView;
        public final SmallEdhOpenedView thirdSmallView;
        public final SmallEdhOpenedView fourthSmallView;
        public final SmallEdhOpenedView fifthSmallView;
        public final ImageButton closeButton;
        public EdhCloseListener closeListener;

    public EdhOpenedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this view with attachToRoot true must come before the lookups, which
        // search this view's children. Each cast throws if the layout holds a different view type
        // under that id.
        LayoutInflater.from(context).inflate(R.layout.edh_opened_layout, this, true);

        View viewById = findViewById(R.id.close);
            this.closeButton = (ImageButton) viewById;

        View viewById2 = findViewById(R.id.edhOpenedView1);
            this.firstSmallView = (SmallEdhOpenedView) viewById2;

        View viewById3 = findViewById(R.id.edhOpenedView2);
            this.secondSmallView = (SmallEdhOpenedView) viewById3;

        View viewById4 = findViewById(R.id.edhOpenedView3);
            this.thirdSmallView = (SmallEdhOpenedView) viewById4;

        View viewById5 = findViewById(R.id.edhOpenedView4);
            this.fourthSmallView = (SmallEdhOpenedView) viewById5;

        View viewById6 = findViewById(R.id.edhOpenedView5);
            this.fifthSmallView = (SmallEdhOpenedView) viewById6;

        // The listener receives this view, whose closeListener field is public, and the int 2. If
        // the close id is missing, closeButton is null and this call throws.
        this.closeButton.setOnClickListener(new EdhOpenClickListener(2, this));
    }

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    public final void setOnCloseListener(EdhCloseListener onCloseEdh) {
        this.closeListener = onCloseEdh;
    }

    public final ImageButton getCloseButton() { return this.closeButton; }
    public final SmallEdhOpenedView getFirstSmallView() { return this.firstSmallView; }
    public final SmallEdhOpenedView getSecondSmallView() { return this.secondSmallView; }
    public final SmallEdhOpenedView getThirdSmallView() { return this.thirdSmallView; }
    public final SmallEdhOpenedView getFourthSmallView() { return this.fourthSmallView; }
    public final SmallEdhOpenedView getFifthSmallView() { return this.fifthSmallView; }
}
