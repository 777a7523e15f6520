package ca;

// Continuation that ignores its result and runs in the empty context
public final class g_2 implements kotlin.coroutines.Continuation {
    /**
     * One shared instance is enough because the class keeps no state.
     */
    public static final g_2 t = new g_2();

    @Override
    public final void resumeWith(Object o) {
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
