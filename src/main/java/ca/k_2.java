package ca;

import p9.q_2;

public abstract class k_2 {
    /**
     * Set once at class load to the shared emit reference from j_2.
     */
    public static final q_2 a;

    static {
        j_2 reference = j_2.B;
        a = reference;
    }
}
