/*
 * Lets a component holder satisfy Hilt's generatedComponent by implementing only b, which the
 * default method calls.
 */
package y8;

import dagger.hilt.internal.GeneratedComponentManager;

/** Bridges GeneratedComponentManager.generatedComponent to the renamed b. */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
