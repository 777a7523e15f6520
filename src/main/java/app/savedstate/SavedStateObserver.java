/*
 * Updates the attacher's shared started flag from the lifecycle events of the owner it observes.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Tracks whether the owner is between ON_START and ON_STOP. */
public final class SavedStateObserver implements LifecycleEventObserver {
    public final SavedStateAttacher restarter;

    public SavedStateObserver(SavedStateAttacher restarter) {
        this.restarter = restarter;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.restarter.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.restarter.started = false;
        }
    }
}
