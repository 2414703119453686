/*
 * Tracks three app states: foreground, background, or background with no live activities. It
 * notifies listeners on each change. One callbacks object, registered by `install`, gets both
 * process start/stop events and activity create/destroy events. It keeps the shared set of weakly
 * held activities and calls `dispatchState`, which records the new state before notifying. Because
 * the references are weak, entries can outlive their activities, so the set is pruned before it is
 * counted.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import app.support.ActivityLifecycleAdapter;

import observer.BaseSubject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DefaultAppStateTracker extends BaseSubject<AppStateTracker.Listener>
        implements AppStateTracker {

  static class ActivityCallbacks extends ActivityLifecycleAdapter
          implements DefaultLifecycleObserver {

    private final DefaultAppStateTracker outer;

    ActivityCallbacks(DefaultAppStateTracker outer) {
      this.outer = outer;
    }

    /**
     * Gathers stale entries first and removes them after the loop, because removing from the set
     * while iterating it would throw ConcurrentModificationException. An entry is stale when its
     * activity was collected, is finishing or is destroyed.
     */
    private void pruneDestroyed() {
      Set<WeakReference<Activity>> toBeRemoved = new HashSet<>();
      for (WeakReference<Activity> activityRef : outer.activities) {
        Activity activity = activityRef.get();

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
          toBeRemoved.add(activityRef);
        }
      }
      outer.activities.removeAll(toBeRemoved);
    }

    // Process lifecycle callback: the application went to the background.
    @Override
    public void onStop(LifecycleOwner owner) {
      pruneDestroyed();
      outer.dispatchState(
              outer.activities.size() == 0
                      ? AppState.APP_IN_BACKGROUND_AND_ALL_ACTIVITIES_DESTROYED
                      : AppState.APP_IN_BACKGROUND);
    }

    // Process lifecycle callback: the application came to the foreground.
    @Override
    public void onStart(LifecycleOwner owner) {
      outer.dispatchState(AppState.APP_IN_FOREGROUND);
    }

    @Override
    public void onActivityCreated(Activity a, Bundle bundle) {
      outer.activities.add(new WeakReference<>(a));
    }

    @Override
    public void onActivityDestroyed(Activity a) {
      pruneDestroyed();

      // A destroy while in the foreground changes nothing; the all-destroyed state is reached only
      // from the background. For example, it is reached when the last activity closes after
      // `onStop` had still counted one alive.
      if (outer.activities.size() == 0
              && outer.isInState(AppState.APP_IN_BACKGROUND)) {
        outer.dispatchState(AppState.APP_IN_BACKGROUND_AND_ALL_ACTIVITIES_DESTROYED);
      }
    }
  }

  private final Logger log = LoggerFactory.getLogger(DefaultAppStateTracker.class);

  /**
   * Stays in this state until the first process start event arrives.
   */
  private AppState state = AppState.APP_IN_BACKGROUND_AND_ALL_ACTIVITIES_DESTROYED;
  private final Set<WeakReference<Activity>> activities;

  private static DefaultAppStateTracker instance;

  DefaultAppStateTracker() {
    activities = new HashSet<>();
  }

  public static AppStateTracker install(Application application) {
    // Only the first call creates and registers the tracker; later calls return that same instance
    // and ignore their argument.
    if (instance == null) {
      instance = new DefaultAppStateTracker();
      ActivityCallbacks callbacks = new ActivityCallbacks(instance);
      application.registerActivityLifecycleCallbacks(callbacks);
      ProcessLifecycleOwner.get()
              .getLifecycle()
              .addObserver(callbacks);
    }

    return instance;
  }

  private void dispatchState(AppState state) {
    log.debug("Application state has changed to '{}'. Notifying observers.", state);
    this.state = state;
    notifyObservers(Listener::onStateChanged);
  }

  @Override
  public boolean isActivityAlive(Class clazz) {
    for (final WeakReference<Activity> activityReference : activities) {
      final Activity activity = activityReference.get();

      if (activity != null
              && activity.getClass().equals(clazz)
              && !activity.isDestroyed()
              && !activity.isFinishing()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isInState(AppState appState) {
    return state.equals(appState);
  }
}
