/*
 * Builds the close control for an interstitial: a frame holding one image button whose look, size
 * and fade-in come from settings flags and the supplied config. The style flag can select a
 * white-circle or black-circle drawable, and every other case ends with the platform btn_dialog
 * image. Clicks on either the frame or the button reach onClick, which updates the owner and
 * finishes it.
 */
package ad.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.quabetec.misator.R;
import com.google.android.gms.internal.ads.ij;
import com.google.android.gms.internal.ads.mj;

import b5.f;
import b5.l_2;
import n.c_2;
import x4.r_2;
import x4.s_2;
import ad.overlay.d_2;

public final class CloseButtonView
        extends FrameLayout
        implements View.OnClickListener {
    public final ImageButton closeButton;
    public final d_2 owner;

    public CloseButtonView(Context context, z4.l_2 config, d_2 owner) {
        super(context);
        this.owner = owner;
        this.setOnClickListener(this);
        this.closeButton = new ImageButton(context);
        ij styleFlag = mj.k1;
        // Any style other than empty or "default" reaches the resource lookup. A value that is
        // neither "white" nor "black" leaves drawable null, so it also falls back to btn_dialog.
        String style = (String) s_2.e.c.a(styleFlag);
        if (!TextUtils.isEmpty(style) && !"default".equals(style)) {
            Resources resources = w4.k_2.C.h.e();
            if (resources != null) {
                Drawable drawable = null;
                try {
                    if ("white".equals(style)) {
                        drawable = resources.getDrawable(R.drawable.admob_close_button_white_circle_black_cross);
                    } else if ("black".equals(style)) {
                        drawable = resources.getDrawable(R.drawable.admob_close_button_black_circle_white_cross);
                    }
                }
                catch (Resources.NotFoundException e) {
                    // A missing drawable is only logged; drawable stays null, and the fallback
                    // image is used below.
                    l_2.c("Close button resource not found, falling back to default.");
                }
                if (drawable == null) {
                    this.closeButton.setImageResource(android.R.drawable.btn_dialog);
                } else {
                    this.closeButton.setImageDrawable(drawable);
                    // CENTER keeps the custom drawable at its own size in the middle of the padded
                    // button instead of scaling it.
                    this.closeButton.setScaleType(ImageView.ScaleType.CENTER);
                }
            } else {
                this.closeButton.setImageResource(android.R.drawable.btn_dialog);
            }
        } else {
            this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        }
        // Colour 0 is fully transparent, so only the image shows and not the default button
        // background.
        this.closeButton.setBackgroundColor(0);
        this.closeButton.setOnClickListener(this);
        f dimensions = r_2.f.a;
        // Only the left padding goes through f.b, while the other three go through f.n. Top
        // padding is always 0.
        int left = f.b(context, config.a);
        int top = f.n(context.getResources().getDisplayMetrics(), 0);
        int right = f.n(context.getResources().getDisplayMetrics(), config.b);
        int bottom = f.n(context.getResources().getDisplayMetrics(), config.c);
        this.closeButton.setPadding(left, top, right, bottom);
        this.closeButton.setContentDescription("Interstitial close button");
        // The box is the icon size d plus the padding on the sides that have it. Width adds a and
        // b, but height adds only c because top padding is 0. With d=32, a=4, b=4 and c=4, the
        // values passed are 40 and 36.
        int width = f.n(context.getResources().getDisplayMetrics(), config.d + config.a + config.b);
        int height = f.n(context.getResources().getDisplayMetrics(), config.d + config.c);
        this.addView(this.closeButton, new FrameLayout.LayoutParams(width, height, 17));
        ij fadeInFlag = mj.l1;
        s_2 settings = s_2.e;
        long fadeInDuration = (Long) settings.c.a(fadeInFlag);
        // A zero or negative duration skips the fade, so the button is fully visible at once.
        if (fadeInDuration <= 0L) {
            return;
        }
        ij listenerFlag = mj.m1;
        // The animation listener is attached only when the m1 flag is true; otherwise the fade
        // runs with no listener.
        c_2 listener = ((Boolean) settings.c.a(listenerFlag)).booleanValue() ? new c_2(this, 1) : null;
        // The button starts invisible, and the animation then raises alpha from 0 to 1 over
        // fadeInDuration milliseconds.
        this.closeButton.setAlpha(0.0f);
        this.closeButton.animate().alpha(1.0f).setDuration(fadeInDuration).setListener(listener);
    }

    @Override
    public final void onClick(View view) {
        d_2 owner = this.owner;
        // With a null owner, clicks do nothing. Otherwise the owner's P is set to 2 before its u
        // is finished, so P already holds 2 when finish runs.
        if (owner != null) {
            owner.P = 2;
            owner.u.finish();
        }
    }
}
