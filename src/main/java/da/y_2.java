/*
 * Holds a context and two arrays created with the same length n. The int counter starts at 0, and
 * nothing here resizes the arrays, so any index past n-1 throws ArrayIndexOutOfBoundsException.
 */
package da;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * State of one thread-context update: the context, and for each thread element its previous value
 * at the same index. d is the next free index.
 */
public final class y_2 {
    public final CoroutineContext a;
    public final Object[] b;
    public final ThreadContextElement[] c;
    public int d;

    public y_2(CoroutineContext context, int n) {
        this.a = context;
        this.b = new Object[n];
        this.c = new ThreadContextElement[n];
    }
}
