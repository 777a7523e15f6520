/*
 * Adds no behaviour to b1_2; it only gives the launched Job's handle a type of its own.
 */
package y9;

import kotlinx.coroutines.Job;

/** The Job handle v_2.m returns (see b1_2). */
public class y_2 extends b1_2 {
    public y_2(Job job) {
        super(job);
    }
}
