package ca;

/**
 * A flow that can be recreated with another context and buffer settings.
 */
public interface f extends ba.c_2 {
    /**
     * Returns a flow with the given context, buffer size and spec settings.
     */
    ba.c_2 c(f9.h_2 coroutineContext,
             int bufferSize,
             aa.a_2 flowSpec);
}
