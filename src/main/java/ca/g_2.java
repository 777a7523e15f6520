package ca;

// Continuation that ignores its result and runs in the empty context
public final class g_2 implements f9.c_2 {
    /**
     * One shared instance is enough because the class keeps no state.
     */
    public static final g_2 t = new g_2();

    @Override
    public final void f(Object o) {
    }

    @Override
    public final f9.h_2 getContext() {
        return f9.i.t;
    }
}
