package ca;

import aa.s_2;
import aa.u_2;

// Collector that sends every emitted value to the channel
public final class m_2 implements ba.d_2 {
    public final u_2 t;

    public m_2(s_2 flow) {
        this.t = flow;
    }

    @Override
    public final Object j(Object value, f9.c_2 completion) {
        // A suspension is passed through; any other result is replaced by b9.l_2.a.
        Object result = t.g(completion, value);
        if (result == g9.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return b9.l_2.a;
    }
}
