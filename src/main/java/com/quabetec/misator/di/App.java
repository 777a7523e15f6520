package com.quabetec.misator.di;

import android.app.Application;

import binding.CartRowBinding;

import injection.AppComponent;

import w8.f;

import y8.b_2;

public final class App extends Application implements b_2 {
    /**
     * Guards onCreate so that the component lookup runs only once per instance.
     */
    public boolean initialized = false;
    public final f component = new f(new CartRowBinding(22, this));

    @Override
    public final Object b() {
        // Returns the same component value that onCreate forces.
        return component.b();
    }

    @Override
    public final void onCreate() {
        if (!initialized) {
            initialized = true;
            // Builds the application component once
            ((AppComponent) component.b()).getClass();
        }
        super.onCreate();
    }
}
