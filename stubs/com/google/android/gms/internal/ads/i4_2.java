// Stand-in for an ads SDK internal options holder (three flags), which is not served; only the dead ProfileInstallerCallback.createConfig builds one.
package com.google.android.gms.internal.ads;

public class i4_2 {
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public i4_2(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
