package ca;

import da.q_2;

import p9.p_2;

import y9.b1_2;
import y9.r_2;
import y9.u0_2;

/**
 * Counts the context elements that match the collector's context.
 * For the job element it walks up past da.q_2 parents and fails when the emission
 * does not come from a child of the collecting job.
 */
public final class l_2 implements p_2 {
    public final i t;

    public l_2(i owner) {
        this.t = owner;
    }

    @Override
    public final Object g(Object acc, Object element) {
        // A mismatch sets Integer.MIN_VALUE; later matches add one each, so the result stays
        // negative.
        int collectorIndex = (Integer) acc;
        f9.f contextElement = (f9.f) element;
        f9.g_2 key = contextElement.getKey();
        f9.f collectorContextElement = t.x.v(key);
        if (key == r_2.u) {
            u0_2 collectorJob = (u0_2) collectorContextElement;
            u0_2 emissionParent = (u0_2) contextElement;
            // Walks up through da.q_2 scopes until it reaches the collector's job, a job of
            // another kind, or no parent.
            while (true) {
                if (emissionParent == null) {
                    emissionParent = null;
                    break;
                }
                if (emissionParent == collectorJob || !(emissionParent instanceof q_2)) {
                    break;
                }
                q_2 scope = (q_2) emissionParent;
                y9.j_2 parentHandle = (y9.j_2) b1_2.u.get(scope);
                // Without a parent handle the walk ends at null, which only passes when the
                // collector has no job.
                if (parentHandle != null) {
                    emissionParent = parentHandle.getParent();
                    continue;
                }
                emissionParent = null;
            }
            if (emissionParent != collectorJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + emissionParent + ", expected child of " + collectorJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString());
            }
            // The job counts only when the collector has one. When both jobs are null, the check
            // passes but nothing is added.
            if (collectorJob != null) {
                collectorIndex++;
            }
        } else if (contextElement != collectorContextElement) {
            collectorIndex = Integer.MIN_VALUE;
        } else {
            collectorIndex++;
        }
        return collectorIndex;
    }
}
