package ca;

import kotlin.jvm.functions.Function3;

// Function reference to the collector's emit method
public final class j_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    /**
     * Shared reference; invoke calls emit on its first argument, so the collector comes before the value
     * and the continuation.
     */
    public static final j_2 B = new j_2(3, kotlinx.coroutines.flow.FlowCollector.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object flowEmitter, Object value, Object completion) {
        // The casts throw unless flowEmitter is a FlowCollector and completion is an Continuation.
        return ((kotlinx.coroutines.flow.FlowCollector) flowEmitter).emit(value, (kotlin.coroutines.Continuation) completion);
    }

    public j_2(int index, Class owner, String name, String signature, int flags) {
        super(index, owner, name, signature, flags);
    }
}
