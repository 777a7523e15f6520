package app.shop;

import android.view.View;

import l0.f1_2;
import l0.m_2;

/**
 * Applies window insets as extra padding on a view. The constructor values stay the base, so
 * repeated inset callbacks replace the added amount and never accumulate.
 */
public final class PaddingInsetsListener implements m_2 {
    public final int kind;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final int paddingBottom;

    public PaddingInsetsListener(int paddingStart, int paddingTop, int paddingEnd, int paddingBottom, int kind) {
        this.kind = kind;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final f1_2 k(View view, f1_2 insets) {
        // All three branches do the same work; kind does not change the result.
        switch (this.kind) {
            case 0:
                q9.i.e(view, "v");
                e0.c_2 insetsCompat = insets.a.f(519);
                q9.i.d(insetsCompat, "getInsets(...)");
                // Only the top and bottom insets are added, and start and end keep their base
                // values. Example: base top 16 with a top inset of 24 gives top padding 40.
                view.setPaddingRelative(this.paddingStart, this.paddingTop + insetsCompat.b, this.paddingEnd, this.paddingBottom + insetsCompat.d);
                // The insets are returned unchanged, so later listeners and child views still
                // receive them.
                return insets;
            case 1:
                q9.i.e(view, "v");
                e0.c_2 insetsCompat2 = insets.a.f(519);
                q9.i.d(insetsCompat2, "getInsets(...)");
                view.setPaddingRelative(this.paddingStart, this.paddingTop + insetsCompat2.b, this.paddingEnd, this.paddingBottom + insetsCompat2.d);
                return insets;
            default:
                q9.i.e(view, "v");
                e0.c_2 insetsCompat3 = insets.a.f(519);
                q9.i.d(insetsCompat3, "getInsets(...)");
                view.setPaddingRelative(this.paddingStart, this.paddingTop + insetsCompat3.b, this.paddingEnd, this.paddingBottom + insetsCompat3.d);
                return insets;
        }
    }
}
