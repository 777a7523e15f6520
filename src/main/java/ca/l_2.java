package ca;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;

/**
 * Counts the context elements that match the collector's context.
 * For the job element it walks up past ScopeCoroutine parents and fails when the emission
 * does not come from a child of the collecting job.
 */
public final class l_2 implements kotlin.jvm.functions.Function2 {
    public final SafeCollector t;

    public l_2(SafeCollector owner) {
        this.t = owner;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        // A mismatch sets Integer.MIN_VALUE; later matches add one each, so the result stays
        // negative.
        int collectorIndex = (Integer) acc;
        CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
        CoroutineContext.Key key = contextElement.getKey();
        CoroutineContext.Element collectorContextElement = t.collectContext.get(key);
        if (key == Job.Key) {
            Job collectorJob = (Job) collectorContextElement;
            Job emissionParent = (Job) contextElement;
            // Walks up through ScopeCoroutine scopes until it reaches the collector's job, a job of
            // another kind, or no parent.
            while (true) {
                if (emissionParent == null) {
                    emissionParent = null;
                    break;
                }
                if (emissionParent == collectorJob || !(emissionParent instanceof ScopeCoroutine)) {
                    break;
                }
                ScopeCoroutine scope = (ScopeCoroutine) emissionParent;
                ChildHandle parentHandle = scope.getParentHandle$kotlinx_coroutines_core();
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
