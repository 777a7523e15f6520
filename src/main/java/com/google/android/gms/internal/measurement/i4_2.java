/*
 * Static view helpers. t and r slide a view by a fraction of its own size: t shows the view and
 * runs the fraction from 0 to 1 over 200 ms. r runs it from 1 to 0, then hides the view and calls
 * onEnd, and s calls r with a do-nothing onEnd. n wraps one element in a list, and m picks a font
 * colour for a background name or colour string.
 */
package com.google.android.gms.internal.measurement;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.FontColor;

/** Own helper: the menu fan-out animations, the font scheme of a background and a one-item list. */
public final class i4_2 {
    // Offsets are in units of the view's own size; the size is read on every frame, so a view
    // that was never laid out before it is shown still ends up in place.
    public static void t(View view, float x, float y) {
        // Visible before the first frame, and fraction 0 means no translation, so the view appears
        // at its laid-out place and then slides out to the offset.
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(200L);
        animator.addUpdateListener(animation -> move(view, x, y, (float) animation.getAnimatedValue()));
        animator.start();
    }

    // Moves the view back from its offset, then hides it (GONE) and runs onEnd. The flag's meaning
    // is not known (the players submenu passes true, the life submenu false); it is not used.
    public static void r(View view, float x, float y, boolean flag, Function0 onEnd) {
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.setDuration(200L);
        animator.addUpdateListener(animation -> move(view, x, y, (float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs when the animation is cancelled, so a cancelled slide
                // still hides the view and still calls onEnd.
                view.setVisibility(View.GONE);
                onEnd.invoke();
            }
        });
        animator.start();
    }

    // Kotlin's r$default: mask bit 4 defaults flag (false), bit 8 defaults onEnd (nothing).
    public static void s(View view, float x, float y, boolean flag, int mask) {
        if ((mask & 4) != 0) {
            flag = false;
        }
        // Whatever the mask, the callback handed on only returns Unit.INSTANCE and has no effect.
        r(view, x, y, flag, () -> Unit.INSTANCE);
    }

    private static void move(View view, float x, float y, float fraction) {
        // Example: x 0, y -1.2, height 100 and fraction 0.5 give translationY -60, and fraction 1
        // gives -120. A width or height of 0 means no movement on that axis.
        view.setTranslationX(fraction * x * view.getWidth());
        view.setTranslationY(fraction * y * view.getHeight());
    }

    public static List n(Object element) {
        // Collections.singletonList is immutable, so add or set on the result throws
        // UnsupportedOperationException; a null element is allowed.
        return Collections.singletonList(element);
    }

    // Light backgrounds (and "", no background) get the dark font, the rest the white one. A
    // picked colour "#AARRGGBB" goes by its luminance. The table is a guess: it is not in the code.
    public static FontColor m(String background) {
        // A switch on a String throws NullPointerException for null, so background must not be
        // null.
        switch (background) {
            case "":
            case "zuta":
            case "teal":
            case "siva":
                return FontColor.BLACK_FONT;
            case "crvena":
            case "zelena":
            case "plava":
            case "black":
                return FontColor.WHITE_FONT;
            default:
                // Color.parseColor throws IllegalArgumentException for unknown names or malformed
                // strings. Otherwise luminance decides, e.g. "#FFFFFFFF" has luminance 1.0 and
                // gets the black font, while "#FF000000" has 0 and gets the white font.
                return Color.luminance(Color.parseColor(background)) > 0.5f ? FontColor.BLACK_FONT : FontColor.WHITE_FONT;
        }
    }
}
