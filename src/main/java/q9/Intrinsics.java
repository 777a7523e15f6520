/*
 * areEqual forwards to Kotlin's own check: two nulls are equal, a null first equals only null, and
 * otherwise first.equals(second) decides.
 */
package q9;

/** Bridges the renamed kotlin.jvm.internal.Intrinsics checks: b, d and e as in i, plus areEqual. */
public final class Intrinsics extends i {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
