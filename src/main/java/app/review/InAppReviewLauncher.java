/*
 * Asks Google Play's review manager for in-app review info and, once that asynchronous request
 * completes, starts the review flow on an activity held only through a weak reference. The
 * activity is looked up after the request finishes, so the launch is skipped and a warning logged
 * if it was collected, is finishing or is destroyed by then. A failed request is also logged as a
 * warning rather than thrown.
 */
package app.review;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.lang.ref.WeakReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.android.play.core.review.ReviewManager;

public final class InAppReviewLauncher implements ValmeVoLauncher {

    /**
     * Created once from the context and used both to request the review info and to launch the
     * flow.
     */
    private final ReviewManager reviewManager;
    private final Logger logger;


    public InAppReviewLauncher(Context context) {
        checkNotNullParameter(context, "context");
        this.logger = LoggerFactory.getLogger(InAppReviewLauncher.class);
        ReviewManager manager = ReviewManagerFactory.create(context);
        checkNotNullExpressionValue(manager, "create(...)");
        this.reviewManager = manager;
    }

    /**
     * Static completion handler, so the weak reference and the launcher are passed in explicitly
     * instead of being captured.
     */
    private static final void handleReviewTask(WeakReference activityReference, InAppReviewLauncher reviewLauncher, Task task) {
        checkNotNullParameter(activityReference, "$activityReference");
        checkNotNullParameter(reviewLauncher, "this$0");
        checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Object result = task.getResult();
            checkNotNullExpressionValue(result, "getResult(...)");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            // Dereferenced only now because the activity may have gone away while the request was
            // in flight; the weak reference keeps it from being held alive by the pending task.
            Activity activity = (Activity) activityReference.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                reviewLauncher.reviewManager.launchReviewFlow(activity, reviewInfo);
                return;
            } else {
                reviewLauncher.logger.warn("In app rating not launched because activity was null/finishing/destroyed");
                return;
            }
        }
        // Reached only when the task did not succeed, so no review info is available and nothing
        // is launched.
        reviewLauncher.logger.warn("Error occurred when requesting in app rating", task.getException());
    }

    @Override
    public void launch(WeakReference activityReference) {
        checkNotNullParameter(activityReference, "activityReference");
        // Returns at once; the review info arrives later through the listener.
        Task reviewFlow = reviewManager.requestReviewFlow();
        checkNotNullExpressionValue(reviewFlow, "requestReviewFlow(...)");

        reviewFlow.addOnCompleteListener(task -> handleReviewTask(activityReference, this, task));
    }
}
