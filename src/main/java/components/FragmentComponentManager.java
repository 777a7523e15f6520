/*
 * Lazily creates and caches one FragmentComponentImpl per fragment around the application's
 * AppComponent, which it gets by casting the application context to GeneratedComponentManager.
 * Double-checked locking on a volatile field makes concurrent first calls build only one
 * component, and later calls return it without locking. The fragment must be attached on the first
 * call, since requireContext throws otherwise.
 */
package components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

import di.FragmentComponentImpl;

import injection.AppComponent;

/**
 * Builds a fragment's component from the application component, once.
 */
public final class FragmentComponentManager implements GeneratedComponentManager<Object> {
    public final Fragment fragment;
    public volatile Object component;
    public final Object componentLock = new Object();

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    GeneratedComponentManager application = (GeneratedComponentManager) fragment.requireContext().getApplicationContext();
                    this.component = new FragmentComponentImpl((AppComponent) application.generatedComponent());
                }
            }
        }
        return this.component;
    }

    /**
     * Unwraps the context wrappers down to the activity.
     */
    public static Context findActivity(Context context) {
        return dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context);
    }
}
