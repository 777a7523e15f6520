/*
 * Wraps a coroutine context together with a throwable, and every context operation forwards to the
 * wrapped context t.
 */
package ca;

import kotlin.coroutines.CoroutineContext;

/**
 * Context that delegates every operation to the wrapped context and also carries a throwable.
 */
public final class e_2 implements CoroutineContext {
    public final CoroutineContext t;
    /**
     * This field is the only way to reach the throwable; no context operation exposes it.
     */
    public final Throwable u;

    public e_2(CoroutineContext left, Throwable failure) {
        this.t = left;
        this.u = failure;
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return t.fold(initial, operation);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return t.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The result is whatever t.plus returns, so it is no longer an e_2 and the throwable u is
        // dropped.
        return t.plus(context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return t.get(key);
    }
}
