/*
 * Immutable holder of two int request settings, set once by the constructor and read directly.
 */
package app.request;

/** Two request settings, kept as given. */
public final class RequestConfig {
    public final int first;
    public final int second;

    public RequestConfig(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
