/*
 * Static helpers for data-class style hashCode and toString code.
 */
package n1;

public final class TextUtil {
    /** Folds one more text into a data-class hash: (hash + text.hashCode()) * multiplier. */
    public static int hashCombine(String text, int hash, int multiplier) {
        // Int arithmetic wraps on overflow, and a null text throws. Example: hash 2, text hash 3
        // and multiplier 31 give 155.
        return (hash + text.hashCode()) * multiplier;
    }

    /** Appends the four parts in order. */
    public static void appendFields(StringBuilder builder, String first, String label1, String second, String label2) {
        builder.append(first);
        builder.append(label1);
        builder.append(second);
        builder.append(label2);
    }
}
