package ca;

import da.t_2;

import p9.p_2;

public abstract class c_2 {
    public static final f9.c_2[] a = new f9.c_2[0];
    public static final t_2 b = new t_2(0, "NULL");

    // Runs the block with the given context installed on the current thread and restores it afterwards
    public static final Object a(f9.h_2 context,
                                 Object value,
                                 Object snapshot,
                                 p_2 block,
                                 f9.c_2 completion) {
        // The value returned here is the previous thread state, which the finally block restores
        // even when the block throws.
        Object fromThreadContext = da.a_2.l(context, snapshot);
        Object result;
        try {
            // The wrapper makes the block see the installed context instead of the completion's
            // own context.
            n_2 wrapperCompletion = new n_2(completion, context);
            if (!n1.d_2.m(block)) {
                result = sa.b_2.F(block, value, wrapperCompletion);
            } else {
                result = block.g(value, wrapperCompletion);
            }
        } finally {
            da.a_2.g(context, fromThreadContext);
        }
        return result;
    }

}
