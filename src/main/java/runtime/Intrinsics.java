/*
 * Forwarders to kotlin.jvm.internal.Intrinsics: each returns normally for a non-null object and
 * throws NullPointerException for null, and the first two name the parameter or expression in the
 * message.
 */
package runtime;

/** Bridges the renamed kotlin.jvm.internal.Intrinsics checks. */
public final class Intrinsics {
    public static void checkParameterNotNull(Object obj, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, paramName);
    }

    public static void checkExpressionNotNull(Object obj, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, expression);
    }

    public static void checkNotNull(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
    }
}
