/*
 * Static helpers. i finds a view by id under a root through ViewBindings.findChildViewById, which
 * returns null when the id is absent. m observes LiveData for the owner's lifecycle and passes
 * each value to a Kotlin Function1.
 */
package com.google.android.gms.internal.measurement;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;

/** Own helper: ViewBindings.findChildViewById and LiveData.observe with a Function1. */
public final class y3_2 {
    public static View i(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void m(LiveData liveData, LifecycleOwner owner, Function1 onChanged) {
        // Each call registers a new Observer, so calling m twice with the same function delivers
        // every value twice.
        liveData.observe(owner, new Observer() {
            @Override
            public void onChanged(Object value) {
                onChanged.invoke(value);
            }
        });
    }
}
