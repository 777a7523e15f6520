/*
 * Launches a coroutine in the given scope with the default start mode, and returns the Job wrapped
 * in y_2 so that callers can cancel it through d.
 */
package y9;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Bridges Kotlin's launch$default (BuildersKt.launch) under the name its callers use. */
public final class v_2 {
    // Bit 1 of mask marks the context as defaulted, as in Kotlin's launch$default.
    public static y_2 m(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // A null context is also replaced. For example, m(scope, null, block, 0) launches with
        // EmptyCoroutineContext, while mask 1 drops any context that was passed.
        if (context == null || (mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return new y_2(BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block));
    }
}
