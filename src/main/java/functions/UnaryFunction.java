package functions;

import kotlin.jvm.functions.Function1;

/** Bridges kotlin.jvm.functions.Function1 under the name the files use. */
public interface UnaryFunction extends Function1 {
}
