/*
 * Stores the result of a finished ReviewInfo request on the activity through setReviewInfo.
 */
package app.main;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.quabetec.misator.MainActivity;

/**
 * Keeps the review info once the review request succeeds; after a failure it stays null and no
 * review is shown.
 */
public final class ReviewInfoListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;

    public ReviewInfoListener(MainActivity activity, int kind, Task<ReviewInfo> request) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // A failed task is ignored. getResult would throw on it, so this check must stay before
        // the call.
        if (task.isSuccessful()) {
            activity.setReviewInfo(task.getResult());
        }
    }
}
