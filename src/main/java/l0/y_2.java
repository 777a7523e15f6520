package l0;

import android.view.View;
import androidx.core.view.ViewCompat;

/** Bridges ViewCompat.requestApplyInsets. */
public final class y_2 {
    public static void c(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
