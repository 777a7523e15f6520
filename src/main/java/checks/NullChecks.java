/*
 * Static forwarder to Kotlin's parameter null check, which throws when obj is null.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Bridges Intrinsics.checkNotNullParameter. */
public final class NullChecks {
    public static void checkParameter(Object obj, String paramName) {
        Intrinsics.checkNotNullParameter(obj, paramName);
    }
}
