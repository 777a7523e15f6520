package ca;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {

    /**
     * Keeps the collector that raised the abort; being transient, it is never serialized with the
     * exception.
     */
    public final transient Object t;

    public a_2(kotlinx.coroutines.flow.FlowCollector owner) {
        super("Flow was aborted, no more elements needed");
        this.t = owner;
    }

    // No stack trace is captured; the exception only signals the end of collection
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
