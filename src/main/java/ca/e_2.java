package ca;

import p9.p_2;

/**
 * Context that delegates every operation to the wrapped context and also carries a throwable.
 */
public final class e_2 implements f9.h_2 {
    public final f9.h_2 t;
    /**
     * The throwable is only carried; none of the overridden operations read it.
     */
    public final Throwable u;

    public e_2(f9.h_2 left, Throwable failure) {
        this.t = left;
        this.u = failure;
    }

    @Override
    public final Object F(Object initial, p_2 operation) {
        // Every operation goes to the wrapped context, so results never include this wrapper.
        return t.F(initial, operation);
    }

    @Override
    public final f9.h_2 k(f9.g_2 key) {
        return t.k(key);
    }

    @Override
    public final f9.h_2 o(f9.h_2 context) {
        return t.o(context);
    }

    @Override
    public final f9.f v(f9.g_2 key) {
        return t.v(key);
    }
}
