// Stand-in for the Google Mobile Ads SDK's log helper b5.l_2 (not served).
package b5;

import android.util.Log;

public class l_2 {
    public static void c(String message) {
        Log.w("Ads", message);
    }
}
