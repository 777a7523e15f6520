// Stand-in for the Google Mobile Ads SDK internal class com.google.android.gms.internal.ads.z40 (not served); ad.overlay.AdOverlayBundle only stores it.
package com.google.android.gms.internal.ads;

public class z40 {
}
