/*
 * Drives coroutine-context and flow helpers directly from JUnit, with no coroutine running. It
 * covers context folds and plus, a block run with thread context elements installed, a
 * continuation wrapper with its own context, an exception without stack frames, and the job check
 * made when a flow emits. Every case uses the same CoroutineName and the Unconfined dispatcher.
 */
package ca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.ThreadContextElementKt;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ThreadContextKt;

import org.junit.Test;

public class FlowInternalsTest {
    final CoroutineName name = new CoroutineName("x");
    final CoroutineContext unconfined = Dispatchers.getUnconfined();

    @Test
    public void contextFoldsCountJoinAndAddWithTheInterceptorOutermost() {
        // Unconfined plus the name holds two elements, so a counting fold from 0 is expected to
        // give 2. The joined text lists the name before the dispatcher because the interceptor
        // stays last.
        CoroutineContext context = unconfined.plus(name);
        assertEquals(2, (int) context.fold(0, new h_2(0)));
        assertEquals("CoroutineName(x), Dispatchers.Unconfined", context.fold("", new h_2(4)));

        // Case 5 is CoroutineContext.plus: adding a name to a dispatcher keeps the dispatcher last.
        CoroutineContext added = (CoroutineContext) new h_2(5).invoke(unconfined, name);
        assertEquals(unconfined.plus(name), added);
        assertEquals("[CoroutineName(x), Dispatchers.Unconfined]", added.toString());
        // Adding to the empty context yields the added element itself, not a new combined context.
        assertSame(name, new h_2(5).invoke(EmptyCoroutineContext.INSTANCE, name));
    }

    @Test
    public void blockRunsWithTheContextInstalledAndRestored() {
        ThreadLocal<String> local = new ThreadLocal<>();
        // The ThreadLocal element sets the value inside while the block runs.
        CoroutineContext context = name.plus(ThreadContextElementKt.asContextElement(local, "inside"));
        // The block reads the ThreadLocal, the passed value and the name from its continuation's
        // context; the expected text shows that all three were in place.
        Object result = c_2.a(context, "!", ThreadContextKt.threadContextElements(context),
                (value, cont) -> local.get() + value + ((Continuation) cont).getContext().get(CoroutineName.Key), g_2.t);
        assertEquals("inside!CoroutineName(x)", result);
        // Afterwards, this thread's ThreadLocal is back to its earlier null.
        assertNull(local.get());
    }

    @Test
    public void stackFrameContinuationForwardsResultsButKeepsItsContext() {
        Object[] resumed = new Object[1];
        Continuation delegate = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object o) {
                resumed[0] = o;
            }
        };
        // The wrapper must forward results to its delegate but report the given name as its
        // context, not the delegate's empty context.
        n_2 frame = new n_2(delegate, name);
        frame.resumeWith("r");
        assertEquals("r", resumed[0]);
        assertSame(name, frame.getContext());
        // A plain Continuation as delegate gives no caller frame, while an n_2 delegate is
        // returned as the caller frame.
        assertNull(frame.getCallerFrame());
        assertSame(frame, new n_2(frame, name).getCallerFrame());
    }

    @Test
    public void abortHasNoStackTrace() {
        kotlinx.coroutines.flow.FlowCollector owner = (value, cont) -> null;
        a_2 abort = new a_2(owner);
        // The test expects no stack frames and the collector kept exactly as given.
        assertEquals(0, abort.getStackTrace().length);
        assertSame(owner, abort.t);
    }

    @Test
    public void emissionFromAnotherJobBreaksTheFlowInvariant() {
        // JobKt.Job(null) makes a fresh job with no parent, so each call yields a distinct job.
        CoroutineContext collectContext = name.plus(JobKt.Job(null));
        l_2 check = new l_2(new SafeCollector((value, cont) -> null, collectContext));
        assertEquals(2, (int) collectContext.fold(0, check));
        // A context holding only a different name yields a negative number instead of a count.
        assertTrue((Integer) new CoroutineName("y").fold(0, check) < 0);
        try {
            // A context with a different job must throw the flow invariant error.
            name.plus(JobKt.Job(null)).fold(0, check);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("Flow invariant is violated"));
        }
    }
}
