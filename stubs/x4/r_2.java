// Stand-in for the Google Mobile Ads SDK singleton x4.r_2 (not served) that hands out the dimension helper.
package x4;

public class r_2 {
    public static final r_2 f = new r_2();
    public final b5.f a = new b5.f();
}
