/*
 * Tracks whether the app is in the foreground, in the background, or in the background with no
 * activities left, and tells observers on each change. attach builds the tracker and one observer
 * object registered for two kinds of events. Process lifecycle events drive the foreground and
 * background switch, and activity lifecycle callbacks add activities to a set of weak references.
 * Dead entries are pruned before each background decision, so the set size tells whether any
 * activity is still alive.
 */
package com.albedor.tpmw.core.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.ActivityLifecycleCallbacksAdapter;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import observable.AbstractObservable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The logic/state of the ApplicationStateTracker.
 */
public final class ApplicationStateTrackerLogic extends AbstractObservable<ApplicationStateTracker.Observer> implements ApplicationStateTracker {

    private final Logger logger = LoggerFactory.getLogger(
            ApplicationStateTrackerLogic.class
    );
    /**
     * Starts in the no-activities background state until the process lifecycle reports a start.
     */
    private ApplicationStateTracker.ApplicationState state = ApplicationStateTracker.ApplicationState.APP_IN_BACKGROUND_AND_ALL_ACTIVITIES_DESTROYED;
    /**
     * Weak references keep the tracker from holding activities in memory; since references compare
     * by identity, each created activity adds its own entry, and entries leave only through
     * pruning.
     */
    private Set<WeakReference<Activity>> activities = new HashSet<WeakReference<Activity>>();

    ApplicationStateTrackerLogic() {
        super();
    }

    /**
     * The only way to get a wired tracker from outside this package, since the constructor is
     * package-private.
     */
    public static ApplicationStateTracker attach(final Application application) {
        ApplicationStateTrackerLogic logic = new ApplicationStateTrackerLogic();
        ApplicationStateTrackerLogic.ApplicationStateObserver observer =
                new ApplicationStateTrackerLogic.ApplicationStateObserver(logic);
        // Application-specific activity lifecycle callback
        application.registerActivityLifecycleCallbacks(observer);
        // Life cycle callback for the entire app
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        return logic;
    }

    private void updateState(final ApplicationStateTracker.ApplicationState appState) {
        logger.debug("Application state has changed to '{}'. Notifying observers.", appState);
        state = appState;
        // Observers are notified on every call, even when the new state equals the old one.
        notifyObservers(ApplicationStateTracker.Observer::onApplicationStateChanged);
    }

    @Override
    public boolean isInState(ApplicationStateTracker.ApplicationState state) {
        return this.state.equals(state);
    }

    @Override
    public boolean hasLiveActivity(Class<?> activityClass) {
        for (WeakReference<Activity> activityRef : activities) {
            Activity activity = activityRef.get();
            if (
                    (activity != null)
                    && (activity.getClass().equals(activityClass))
                    && (!activity.isDestroyed())
                    && (!activity.isFinishing())
            ) {
                return true;
            }
        }
        return false;
    }

    static class ApplicationStateObserver extends ActivityLifecycleCallbacksAdapter implements DefaultLifecycleObserver {
        private final ApplicationStateTrackerLogic tracker;

        ApplicationStateObserver(ApplicationStateTrackerLogic tracker) {
            super();
            this.tracker = tracker;
        }

        private void pruneDestroyedActivities() {
            Set<WeakReference<Activity>> topWeakReferenceSet = tracker.activities;
            Set<WeakReference<Activity>> deadActivities = new HashSet<WeakReference<Activity>>();
            for (WeakReference<Activity> activityRef : topWeakReferenceSet) {
                Activity activity = activityRef.get();
                if (
                        (activity == null) || (activity.isFinishing()) || (activity.isDestroyed())
                ) {
                    // Candidate for removal in a bit (can not mutate while iterating)
                    deadActivities.add(activityRef);
                }
            }
            // Example: three entries where one reference is cleared and one activity is finishing
            // leave one entry.
            topWeakReferenceSet.removeAll(deadActivities);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            tracker.updateState(ApplicationStateTracker.ApplicationState.APP_IN_FOREGROUND);
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            pruneDestroyedActivities();
            // Example: after pruning, zero entries give the no-activities state, and any remaining
            // entry gives plain background.
            if (tracker.activities.size() == 0) {
                tracker.updateState(ApplicationStateTracker.ApplicationState.APP_IN_BACKGROUND_AND_ALL_ACTIVITIES_DESTROYED);
            } else {
                tracker.updateState(ApplicationStateTracker.ApplicationState.APP_IN_BACKGROUND);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            tracker.activities.add(new WeakReference<Activity>(activity));
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            pruneDestroyedActivities();
            // Only a background app moves to the no-activities state here; in the foreground, the
            // empty set is checked again on the next stop.
            if ((tracker.activities.size() == 0) && (tracker.isInState(ApplicationStateTracker.ApplicationState.APP_IN_BACKGROUND))) {
                tracker.updateState(ApplicationStateTracker.ApplicationState.APP_IN_BACKGROUND_AND_ALL_ACTIVITIES_DESTROYED);
            }
        }
    }
}
