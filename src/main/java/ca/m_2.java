package ca;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

// Collector that sends every emitted value to the channel
public final class m_2 implements kotlinx.coroutines.flow.FlowCollector {
    public final SendChannel t;

    public m_2(ProducerScope flow) {
        this.t = flow;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation completion) {
        // A suspension is passed through; any other result is replaced by kotlin.Unit.INSTANCE.
        Object result = t.send(value, completion);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
