// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.FirebaseCrashlytics (not served here): recorded
// throwables are logged and kept in memory.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    /** The recorded throwables in order, for tests to read (and clear). */
    public final List<Throwable> exceptions = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    /** One instance for the whole app, as in the SDK. */
    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /**
     * In this stub a null throwable is logged and stored, unlike Crashlytics, which ignores null.
     */
    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "Recorded exception", throwable);
        synchronized (exceptions) {
            exceptions.add(throwable);
        }
    }
}
