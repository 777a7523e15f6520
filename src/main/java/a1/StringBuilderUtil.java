/*
 * Appends value and then end to a builder the caller owns, so earlier contents stay in the
 * returned string.
 */
package a1;

public final class StringBuilderUtil {
    /** Appends the value and the closing text, and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
