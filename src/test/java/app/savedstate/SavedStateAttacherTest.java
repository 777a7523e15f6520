/*
 * Checks SavedStateAttacher against a bare owner whose lifecycle is moved by hand. The first
 * attach runs the callback once and marks the attacher attached, and a second attach throws.
 * Lifecycle moves afterwards set and clear started. A new attacher on a started owner fails
 * without running its callback.
 */
package app.savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import org.junit.Test;

public class SavedStateAttacherTest {
    static final class Owner implements SavedStateRegistryOwner {
        /**
         * createUnsafe skips the main-thread check, so the JUnit thread can move the states.
         */
        final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public SavedStateRegistry getSavedStateRegistry() {
            // Throws, so any use of the registry during these calls would fail the test.
            throw new UnsupportedOperationException();
        }
    }

    @Test
    public void attachesOnceWhileInitializedAndFollowsStartAndStop() {
        Owner owner = new Owner();
        int[] attaches = new int[1];
        SavedStateAttacher attacher = new SavedStateAttacher(owner, () -> attaches[0]++);
        attacher.performAttach();
        assertEquals(1, attaches[0]);
        assertTrue(attacher.attached);
        try {
            attacher.performAttach();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("SavedStateRegistry was already attached.", e.getMessage());
        }

        // Going from INITIALIZED straight to RESUMED passes through STARTED, and dropping to
        // CREATED counts as a stop.
        owner.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        assertTrue(attacher.started);
        owner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        assertFalse(attacher.started);
        owner.lifecycle.setCurrentState(Lifecycle.State.STARTED);
        assertTrue(attacher.started);

        try {
            // The owner is now STARTED rather than INITIALIZED, so this attach must throw before
            // calling its callback, which leaves the count at 1.
            new SavedStateAttacher(owner, () -> attaches[0]++).performAttach();
            fail();
        } catch (IllegalStateException e) {
            assertEquals(1, attaches[0]);
        }
    }
}
