// Stand-in for the Google Mobile Ads SDK singleton w4.k_2 (not served): a Resources provider and an exception reporter.
package w4;

import android.content.res.Resources;
import android.util.Log;

public class k_2 {
    public static final k_2 C = new k_2();
    public final Helper h = new Helper();

    public static class Helper {
        /** The SDK's own resources; none here, so callers use their fallback. */
        public Resources e() {
            return null;
        }

        public void f(String tag, Throwable error) {
            Log.w(tag, error);
        }
    }
}
