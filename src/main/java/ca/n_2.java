package ca;

// Continuation that forwards results to the delegate but reports its own context
public final class n_2 implements f9.c_2, h9.d_2 {
    public final f9.c_2 t;
    public final f9.h_2 u;

    public n_2(f9.c_2 delegate, f9.h_2 context) {
        this.t = delegate;
        this.u = context;
    }

    @Override
    public final h9.d_2 c() {
        // Exposes the delegate as the caller frame only when it is an h9.d_2, otherwise null.
        f9.c_2 continuation = this.t;
        if (continuation instanceof h9.d_2) {
            return (h9.d_2) continuation;
        }
        return null;
    }

    @Override
    public final void f(Object o) {
        t.f(o);
    }

    @Override
    public final f9.h_2 getContext() {
        // Reports the given context instead of the delegate's, while results still go to the
        // delegate.
        return u;
    }
}
