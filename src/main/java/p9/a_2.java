package p9;

import kotlin.jvm.functions.Function0;

/** Bridges Function0.invoke to the renamed a. */
public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
