/*
 * Application that builds its dependency component through an ApplicationComponentManager and
 * exposes it through b().
 */
package com.quabetec.misator.di;

import android.app.Application;


import injection.AppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import y8.b_2;

public final class App extends Application implements b_2 {
    public boolean initialized = false;
    /**
     * The supplier builds an AppComponent for this application when the manager creates the
     * component.
     */
    public final ApplicationComponentManager component = new ApplicationComponentManager(() -> new AppComponent(this));

    @Override
    public final Object b() {
        return component.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag limits the component access to the first onCreate call, and that access happens
        // before super.onCreate().
        if (!initialized) {
            initialized = true;
            // Builds the application component once
            ((AppComponent) component.generatedComponent()).getClass();
        }
        super.onCreate();
    }
}
