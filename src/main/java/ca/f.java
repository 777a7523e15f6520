package ca;

/**
 * A flow that can be recreated with another context and buffer settings.
 */
public interface f extends kotlinx.coroutines.flow.Flow {
    /**
     * Returns a flow with the given context, buffer size and spec settings.
     */
    kotlinx.coroutines.flow.Flow c(kotlin.coroutines.CoroutineContext coroutineContext,
             int bufferSize,
             kotlinx.coroutines.channels.BufferOverflow flowSpec);
}
