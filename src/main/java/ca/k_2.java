/*
 * Exposes j_2.B, the shared emit reference, as the Function3 in a.
 */
package ca;

import kotlin.jvm.functions.Function3;

public abstract class k_2 {
    public static final Function3 a;

    static {
        j_2 reference = j_2.B;
        a = reference;
    }
}
