package ca;

import p9.q_2;

// Function reference to the collector's emit method
public final class j_2 extends q9.h_2 implements q_2 {
    /**
     * Shared reference; d calls j on its first argument, so the collector comes before the value
     * and the continuation.
     */
    public static final j_2 B = new j_2(3, ba.d_2.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object d(Object flowEmitter, Object value, Object completion) {
        // The casts throw unless flowEmitter is a ba.d_2 and completion is an f9.c_2.
        return ((ba.d_2) flowEmitter).j(value, (f9.c_2) completion);
    }

    public j_2(int index, Class owner, String name, String signature, int flags) {
        super(index, owner, name, signature, flags);
    }
}
