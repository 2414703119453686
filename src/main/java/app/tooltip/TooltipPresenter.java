/*
 * Shows a timed top message in the activity that was resumed last whenever a tooltip request
 * arrives, and removes it when that activity pauses. The constructor hooks an inner lifecycle
 * tracker into the Application. onActivityResumed stores a weak reference to the activity, and
 * accept reads it back, builds an error or info message on its content view, and hands it to show,
 * which replaces any message already on screen. Only a pause of the tracked activity dismisses the
 * message and clears the reference, so requests that arrive before the next resume are dropped.
 */
package app.tooltip;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;

import app.threeds.ThreeDsUiListener;
import tooltip.TooltipRequest;
import topmessage.TopMessageView;

public final class TooltipPresenter implements ThreeDsUiListener {

    private final ActivityTracker lifecycleCallbacks = new ActivityTracker();

    /**
     * Message currently on screen, or null; only show sets it and only dismiss clears it.
     */
    private TopMessageView currentTooltip;

    public TooltipPresenter(Application app) {
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void accept(TooltipRequest tooltipRequest) {
        WeakReference reference = lifecycleCallbacks.currentActivity;
        Activity act = (Activity) reference.get();
        // This is null when no activity has resumed yet, when the tracked one has paused, or when
        // it was garbage collected, and the request is then dropped without showing anything.
        if (act == null) {
            return;
        }
        View contentView = act.findViewById(android.R.id.content);
        TopMessageView messageView = createTooltip(tooltipRequest, contentView);
        show(messageView);
    }

    private TopMessageView createTooltip(TooltipRequest request, View contentView) {
        TopMessageView.TopMessageBuilder builder = null;
        // Only NEGATIVE maps to the error style; every other type falls to the info style.
        switch (request.getType()) {
            case NEGATIVE: {
                builder = TopMessageView.error(contentView);
                break;
            }
            default: {
                builder = TopMessageView.info(contentView);
                break;
            }
        }
        return builder
                .setTitle(request.getTitle())
                .setDurationSeconds(10)
                .build();
    }

    private void show(TopMessageView tooltip) {
        // Dismissing first keeps at most one message visible, and the field is never overwritten
        // while an older message is still shown.
        dismiss();
        currentTooltip = tooltip;
        currentTooltip.show();
    }

    private void dismiss() {
        if (currentTooltip != null) {
            currentTooltip.dismiss();
            currentTooltip = null;
        }
    }

    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private WeakReference currentActivity = new WeakReference(null);

        @Override
        public void onActivityPaused(Activity activity) {
            WeakReference ref = currentActivity;
            Activity act = (Activity) ref.get();
            // Pauses of other activities are ignored, so they neither hide the message nor clear
            // the tracked reference.
            if (act != null && act.equals(activity)) {
                TooltipPresenter.this.dismiss();
                currentActivity.clear();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = new WeakReference(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }
    }
}
