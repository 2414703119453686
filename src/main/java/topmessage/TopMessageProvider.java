/*
 * Keeps a process-wide map from each Activity to its TopMessage, filled and emptied by lifecycle
 * callbacks registered once in init(). init() must run before any activity whose TopMessage is
 * requested is created. Later calls are ignored, so the first config's default duration applies to
 * all activities. The config here is app.message.config.TopMessageConfig, distinct from
 * TopMessage.TopMessageConfig.
 */
package topmessage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.support.ActivityLifecycleAdapter;
import app.message.config.TopMessageConfig;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

public abstract class TopMessageProvider {

    private static ActivityTracker tracker;

    static TopMessage getTopMessage(Activity activity) {
        Preconditions.checkNotNull(tracker, "ActivityTopMessageProvider.init(Application) was not called.");

        TopMessage result = tracker.topMessages.get(activity);

        // Null for an activity created before init() or already destroyed.
        if (result == null) {
            throw new NullPointerException("Activity was either not created or already destroyed.");
        }

        return result;
    }

    /**
     * A context that is not an Activity, such as the application context, throws
     * ClassCastException here.
     */
    @SuppressWarnings({"CastToConcreteClass", "CastCanBeRemovedNarrowingVariableType"})
    static TopMessage getTopMessageFromContext(Context context) {
        Activity activity = (Activity) context;
        return getTopMessage(activity);
    }

    public static void init(Application application, TopMessageConfig config) {
        if (tracker == null) {
            application.registerActivityLifecycleCallbacks(tracker = new ActivityTracker(config));
        }
    }

    private static final class ActivityTracker extends ActivityLifecycleAdapter {

        private final Map<Activity, TopMessage> topMessages;
        private final TopMessageConfig listener;

        private ActivityTracker(TopMessageConfig listener) {
            this.topMessages = new HashMap<>();
            this.listener = listener;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            TopMessage result = new TopMessage(activity, listener.getDefaultDurationInSeconds());

            topMessages.put(activity, result);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            TopMessage topMessage = topMessages.remove(activity);

            // An activity created before init() reaches here with no entry and throws.
            if (topMessage == null) {
                throw new NullPointerException("ActivityTopMessage not available.");
            }

            topMessage.destroy();
        }
    }
}
