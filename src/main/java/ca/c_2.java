/*
 * Runs a block as a suspending call under a given coroutine context, with that context's thread
 * state installed while the block runs. The block gets an n_2 continuation that reports the given
 * context but resumes the caller's completion. The previous thread state is put back in a finally
 * block, whether the block returns, suspends or throws.
 */
package ca;

import kotlinx.coroutines.internal.Symbol;

import kotlin.jvm.functions.Function2;

public abstract class c_2 {
    public static final kotlin.coroutines.Continuation[] a = new kotlin.coroutines.Continuation[0];
    public static final Symbol b = new Symbol("NULL");

    // Runs the block with the given context installed on the current thread and restores it afterwards
    public static final Object a(kotlin.coroutines.CoroutineContext context,
                                 Object value,
                                 Object snapshot,
                                 Function2 block,
                                 kotlin.coroutines.Continuation completion) {
        // updateThreadContext returns the previous thread state, which must be handed back to
        // restoreThreadContext below.
        Object fromThreadContext = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, snapshot);
        Object result;
        try {
            n_2 wrapperCompletion = new n_2(completion, context);
            // A block that is not a BaseContinuationImpl goes through wrapWithContinuationImpl;
            // any other block is invoked directly with the wrapper.
            if (!(block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl)) {
                result = kotlin.coroutines.intrinsics.IntrinsicsKt.wrapWithContinuationImpl(block, value, wrapperCompletion);
            } else {
                result = block.invoke(value, wrapperCompletion);
            }
        } finally {
            // This runs even when the block throws, so the calling thread never keeps this
            // context's thread state; a suspended result also restores here.
            kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, fromThreadContext);
        }
        return result;
    }

}
