/*
 * Small counter badge that inflates view_small_edh_closed and holds a counter text and a circle
 * image. updateView tints the circle from a color string, picks a dark or white text color and
 * shows the counter value. Seven fixed names map to color resources, and any other string is
 * passed to Color.parseColor.
 */
package com.quabetec.misator.view.edh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;

import com.quabetec.misator.R;

import ui.FontColor;

public final class SmallEdhClosedView extends ConstraintLayout {
        public final TextView counterText;
        public final ImageView circleImage;

    public SmallEdhClosedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before the two lookups, and the casts throw if the ids hold other
        // view types.
        LayoutInflater.from(context).inflate(R.layout.view_small_edh_closed, this, true);

        View viewById = findViewById(R.id.textCounter);
        this.counterText = (TextView) viewById;

        View viewById2 = findViewById(R.id.circleImg);
        this.circleImage = (ImageView) viewById2;
    }

    // Named colors map to color resources; any other value is parsed as a color string
    public final void updateView(FontColor textColor,
                                 String circleResource,
                                 int counterValue) {
        ColorStateList valueOf;
        // circleResource must not be null, because calling hashCode on null throws before any tint
        // is applied.
        int hashCode = circleResource.hashCode();

        // Each case value is compared with the string's hashCode and then confirmed with equals on
        // that case's name. A string that matches a case value but not its name falls back to
        // parsing, the same as the default branch.
        switch (hashCode) {
                case -1351784047:
                    if (circleResource.equals("crvena")) {
                        // The mapping is "crvena" to red, "zelena" to dark_green, "siva" to gray,
                        // "teal" to light_green, "zuta" to yellow, "black" to black and "plava" to
                        // blue.
                        valueOf = ContextCompat.getColorStateList(getContext(), R.color.red);
                        this.circleImage.setImageTintList(valueOf);
                        break;
                    }
                    // This is the fallback when the hash matched but the name did not. An
                    // unparsable string throws IllegalArgumentException here, so neither the text
                    // color nor the counter below is set.
                    valueOf = ColorStateList.valueOf(Color.parseColor(circleResource));
                    this.circleImage.setImageTintList(valueOf);
                    break;
                case -705617257:
                    if (circleResource.equals("zelena")) {
                        valueOf = ContextCompat.getColorStateList(getContext(), R.color.dark_green);
                        this.circleImage.setImageTintList(valueOf);
                        break;
                    }
                    valueOf = ColorStateList.valueOf(Color.parseColor(circleResource));
                    this.circleImage.setImageTintList(valueOf);
                    break;
                case 3530625:
                    if (circleResource.equals("siva")) {
                        valueOf = ContextCompat.getColorStateList(getContext(), R.color.gray);
                        this.circleImage.setImageTintList(valueOf);
                        break;
                    }
                    valueOf = ColorStateList.valueOf(Color.parseColor(circleResource));
                    this.circleImage.setImageTintList(valueOf);
                    break;
                case 3555932:
                    if (circleResource.equals("teal")) {
                        valueOf = ContextCompat.getColorStateList(getContext(), R.color.light_green);
                        this.circleImage.setImageTintList(valueOf);
                        break;
                    }
                    valueOf = ColorStateList.valueOf(Color.parseColor(circleResource));
                    this.circleImage.setImageTintList(valueOf);
                    break;
                case 3750632:
                    if (circleResource.equals("zuta")) {
                        valueOf = ContextCompat.getColorStateList(getContext(), R.color.yellow);
                        this.circleImage.setImageTintList(valueOf);
                        break;
                    }
                    valueOf = ColorStateList.valueOf(Color.parseColor(circleResource));
                    this.circleImage.setImageTintList(valueOf);
                    break;
                case 93818879:
                    if (circleResource.equals("black")) {
                        valueOf = ContextCompat.getColorStateList(getContext(), R.color.black);
                        this.circleImage.setImageTintList(valueOf);
                        break;
                    }
                    valueOf = ColorStateList.valueOf(Color.parseColor(circleResource));
                    this.circleImage.setImageTintList(valueOf);
                    break;
                case 106748752:
                    if (circleResource.equals("plava")) {
                        valueOf = ContextCompat.getColorStateList(getContext(), R.color.blue);
                        this.circleImage.setImageTintList(valueOf);
                        break;
                    }
                    valueOf = ColorStateList.valueOf(Color.parseColor(circleResource));
                    this.circleImage.setImageTintList(valueOf);
                    break;
                default:
                    // Any other string goes to Color.parseColor; for example "#FF0000" gives an
                    // opaque red tint. An unknown string throws IllegalArgumentException before
                    // the text color and counter are updated.
                    valueOf = ColorStateList.valueOf(Color.parseColor(circleResource));
                    this.circleImage.setImageTintList(valueOf);
                    break;

        }

        // Only BLACK_FONT gives the grayBlackElk text color; every other FontColor value, and
        // null, gives white.
        if (textColor == FontColor.BLACK_FONT) {
            this.counterText.setTextColor(getContext().getColor(R.color.grayBlackElk));
        } else {
            this.counterText.setTextColor(getContext().getColor(R.color.white));
        }

        // The counter is shown as its decimal value, so -3 appears as "-3".
        this.counterText.setText(String.valueOf(counterValue));
    }
}
