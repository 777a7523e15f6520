// Stand-in for a Firebase store name holder under the name com.google.android.gms.internal.ads.e61 (not served here);
// only app.shop.StoreProvider's dead kind 2 names it.
package com.google.android.gms.internal.ads;

public class e61 {
    /** The store name. */
    public final String b;

    public e61(String name) {
        this.b = name;
    }
}
