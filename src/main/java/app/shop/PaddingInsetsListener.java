/*
 * Pads a view by its stored base padding plus the system-bar insets, for every kind alike. The
 * three cases are identical. Start and end keep their base values, while top and bottom add the
 * bar heights. The insets are returned unchanged, so they are not consumed and still reach child
 * views.
 */
package app.shop;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * Kind never changes the result, since all three branches run the same code.
     */
    public final int kind;
    /**
     * The base values are fixed at construction, so repeated inset passes recompute from them
     * instead of stacking. For example, a base top of 16 with a 24-pixel status bar gives 40 each
     * time.
     */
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
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 0:
                q9.i.e(view, "v");
                androidx.core.graphics.Insets insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                q9.i.d(insetsCompat, "getInsets(...)");
                // Relative padding keeps start and end correct under right-to-left layouts.
                view.setPaddingRelative(this.paddingStart, this.paddingTop + insetsCompat.top, this.paddingEnd, this.paddingBottom + insetsCompat.bottom);
                return insets;
            case 1:
                q9.i.e(view, "v");
                androidx.core.graphics.Insets insetsCompat2 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                q9.i.d(insetsCompat2, "getInsets(...)");
                view.setPaddingRelative(this.paddingStart, this.paddingTop + insetsCompat2.top, this.paddingEnd, this.paddingBottom + insetsCompat2.bottom);
                return insets;
            default:
                q9.i.e(view, "v");
                androidx.core.graphics.Insets insetsCompat3 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                q9.i.d(insetsCompat3, "getInsets(...)");
                view.setPaddingRelative(this.paddingStart, this.paddingTop + insetsCompat3.top, this.paddingEnd, this.paddingBottom + insetsCompat3.bottom);
                return insets;
        }
    }
}
