package app.lifecycle2;

import observer.Subject;

/**
 * Subject whose listeners are told when the application moves between foreground and background
 * states.
 */
public interface AppStateTracker extends Subject<AppStateTracker.Listener> {

  /**
   * The last value means backgrounded with no activity left alive, which is also the initial
   * state.
   */
  enum AppState {
    APP_IN_FOREGROUND,
    APP_IN_BACKGROUND,
    APP_IN_BACKGROUND_AND_ALL_ACTIVITIES_DESTROYED
  }

  interface Listener {

    /**
     * Called when the state has changed.
     */
    void onStateChanged();
  }

  /**
   * Returns with true when the passed activity class is alive or false otherwise.
   *
   * @param clazz activity class to check whether is alive
   */
  boolean isActivityAlive(Class clazz);

  /**
   * Returns with true if the tracker is in the passed state or false otherwise.
   * @param state state to compare with
   */
  boolean isInState(AppState state);
}
