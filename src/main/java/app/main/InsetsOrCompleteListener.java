/*
 * Serves as both a window insets listener and a task completion listener. onComplete does nothing
 * with the finished task.
 */
package app.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * A listener whose kind picks the job. Kind 19 keeps the single-player button above the system
 * bars; kind 20 ignores the end of the review flow.
 */
public final class InsetsOrCompleteListener implements OnApplyWindowInsetsListener, OnCompleteListener {
    public InsetsOrCompleteListener(int kind) {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The cast requires the view's parent to give it margin layout params, or a
        // ClassCastException is thrown.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Only the bottom margin changes: with a 48 px system bar at the bottom, the margin
        // becomes 48 and the view sits just above the bar.
        params.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        view.setLayoutParams(params);
        // The insets are returned unconsumed, so the view's children still receive them.
        return insets;
    }

    @Override
    public final void onComplete(Task task) {
    }
}
