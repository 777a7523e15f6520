/*
 * Holds the state for attaching a saved-state registry to its owner. performAttach runs the
 * callback's onAttach, registers a SavedStateObserver that keeps started in step with the owner's
 * start and stop, and marks the attacher as attached. It must be called while the owner's
 * lifecycle is still INITIALIZED, and only once.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

import androidx.savedstate.SavedStateRegistryOwner;

import registry.AttachCallback;

import androidx.arch.core.internal.SafeIterableMap;

public final class SavedStateAttacher {
    public final SavedStateRegistryOwner attach;
    public final AttachCallback savedStateRegistry;
    public final SafeIterableMap providers = new SafeIterableMap();
    public final LinkedHashMap entries = new LinkedHashMap();
    public boolean attached;
    /**
     * Starts true. The observer sets it false on ON_STOP and true again on ON_START.
     */
    public boolean started = true;
    public Bundle savedState;
    public boolean restored;

    public SavedStateAttacher(SavedStateRegistryOwner attach, AttachCallback savedStateRegistry) {
        this.attach = attach;
        this.savedStateRegistry = savedStateRegistry;
    }

    public final void performAttach() {
        // Any state past INITIALIZED throws, so the attach cannot happen late.
        if (this.attach.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.savedStateRegistry.onAttach();
        LifecycleOwner owner = this.attach;
        owner.getLifecycle().addObserver(new SavedStateObserver(this));
        // Set last, so if onAttach or addObserver throws, the flag stays false.
        this.attached = true;
    }
}
