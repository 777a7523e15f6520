/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics. b, d and e throw NullPointerException for a
 * null object, and d and e name the expression or parameter in the message.
 */
package q9;

import kotlin.jvm.internal.Intrinsics;

/** Bridges the renamed kotlin.jvm.internal.Intrinsics checks. */
public class i {
    public static void b(Object obj) {
        Intrinsics.checkNotNull(obj);
    }

    public static void d(Object obj, String expression) {
        Intrinsics.checkNotNullExpressionValue(obj, expression);
    }

    public static void e(Object obj, String paramName) {
        Intrinsics.checkNotNullParameter(obj, paramName);
    }

    /**
     * Always throws, so no code after a call runs.
     */
    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
