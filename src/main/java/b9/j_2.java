/*
 * Wraps a Kotlin Lazy built with LazyKt.lazy in its default synchronized mode and forwards
 * getValue and isInitialized to it. The initializer therefore runs at most once, on the first
 * getValue.
 */
package b9;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Bridges Kotlin's lazy {} (LazyKt.lazy) under the name its callers use. */
public final class j_2 implements Lazy {
    public final Lazy lazy;

    public j_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
