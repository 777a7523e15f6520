package ca;

// Continuation that forwards results to the delegate but reports its own context
public final class n_2 implements kotlin.coroutines.Continuation, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    public final kotlin.coroutines.Continuation t;
    public final kotlin.coroutines.CoroutineContext u;

    public n_2(kotlin.coroutines.Continuation delegate, kotlin.coroutines.CoroutineContext context) {
        this.t = delegate;
        this.u = context;
    }

    @Override
    public final kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
        // Exposes the delegate as the caller frame only when it is a CoroutineStackFrame, otherwise null.
        kotlin.coroutines.Continuation continuation = this.t;
        if (continuation instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame) {
            return (kotlin.coroutines.jvm.internal.CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final void resumeWith(Object o) {
        t.resumeWith(o);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        // Reports the given context instead of the delegate's, while results still go to the
        // delegate.
        return u;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
