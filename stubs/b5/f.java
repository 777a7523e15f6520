// Stand-in for the Google Mobile Ads SDK's dimension helper b5.f (not served): dp to px.
package b5;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class f {
    public static int b(Context context, int dp) {
        return n(context.getResources().getDisplayMetrics(), dp);
    }

    public static int n(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
