/*
 * Passing true to super enables it from construction. Every system back press routed to it goes to
 * the activity's handleBack, with no default back step of its own.
 */
package app.main;

import androidx.activity.OnBackPressedCallback;

import com.quabetec.misator.MainActivity;

/**
 * System back on the main screen: MainActivity.handleBack closes a full-screen screen or finishes.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.handleBack();
    }
}
