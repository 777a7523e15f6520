package p9;

import kotlin.jvm.functions.Function1;

/** Bridges Function1.invoke to the renamed h. */
public interface l_2 extends Function1 {
    Object h(Object o);

    @Override
    default Object invoke(Object o) {
        return h(o);
    }
}
