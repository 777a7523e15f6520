/*
 * Wraps a kotlinx Job so that callers can cancel it through d. The cause is handed to Job.cancel
 * unchanged, so a null cause is passed on as null.
 */
package y9;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** Bridges Job.cancel(CancellationException) to the renamed d; holds the real Job. */
public class b1_2 {
    public final Job job;

    public b1_2(Job job) {
        this.job = job;
    }

    public void d(CancellationException e) {
        this.job.cancel(e);
    }
}
