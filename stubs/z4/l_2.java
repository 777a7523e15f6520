// Stand-in for the Google Mobile Ads SDK's close-button config z4.l_2 (not served), values in dp.
package z4;

public class l_2 {
    // Left padding.
    public int a;
    // Right padding.
    public int b;
    // Bottom padding.
    public int c;
    // Icon size.
    public int d;
}
