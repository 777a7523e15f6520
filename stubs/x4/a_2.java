// Stand-in for the Google Mobile Ads SDK's ad client config x4.a_2 (not served; not the colour-picker x4.o_2).
package x4;

public class a_2 {
}
