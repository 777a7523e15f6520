// Stand-in for the Google Mobile Ads SDK singleton x4.s_2 (not served) whose reader c gives remote flag values.
package x4;

import com.google.android.gms.internal.ads.ij;

public class s_2 {
    public static final s_2 e = new s_2();
    public final Flags c = new Flags();

    /** Flag reader: no remote values here, so every flag reads its default. */
    public static class Flags {
        public Object a(ij flag) {
            return flag.a;
        }
    }
}
