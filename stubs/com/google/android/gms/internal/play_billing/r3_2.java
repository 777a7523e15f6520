// Stand-in for a Play Billing internal value holder, which is not served; only the dead ProfileInstallerCallback.apply reads it.
package com.google.android.gms.internal.play_billing;

public class r3_2 {
    public Object a() {
        return null;
    }
}
