// Stand-in for the Google Mobile Ads SDK internal remote flag com.google.android.gms.internal.ads.ij (not served).
package com.google.android.gms.internal.ads;

/** A remote flag; only its default value is known here. */
public class ij {
    public final Object a;

    public ij(Object defaultValue) {
        this.a = defaultValue;
    }
}
