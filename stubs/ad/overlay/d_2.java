// Stand-in for the Google Mobile Ads SDK's overlay controller that owns the ad Activity (not served).
package ad.overlay;

import android.app.Activity;

public class d_2 {
    public static int R;
    // Close reason; 2 = closed by the close button.
    public int P;
    public final Activity u;

    public d_2(Activity activity) {
        this.u = activity;
    }
}
