/*
 * Single-method strategy that maps one untyped input to an untyped output.
 */
package app.transform;

public interface Transformer {
    Object apply(Object input);
}
