/*
 * Keeps one process-wide lock state in a static field, starting at REQUIRED. register hooks a
 * listener into the app state tracker so that the state falls back to REQUIRED when the app is in
 * the background with all activities destroyed.
 */
package app.settings;

import app.lifecycle2.AppStateTracker;

public enum LockState {

    REQUIRED, INSECURE, IN_PROGRESS, FINISHED;

    private static LockState state = REQUIRED;
    private static AppStateTracker.Listener lifecycleListener;

    public static void register(AppStateTracker tracker) {
        // Removes the earlier listener from the given tracker before a new one is added, so
        // repeated calls on one tracker leave a single listener.
        if (lifecycleListener != null) {
            tracker.removeObserver(lifecycleListener);
        }
        lifecycleListener = () -> LockState.onAppBackground(tracker);
        tracker.addObserver(lifecycleListener);
    }

    /**
     * Synchronized on the enum class, like setState, so reads and writes from different threads
     * see each other.
     */
    public synchronized static LockState getState() {
        return state;
    }

    // The lock is required again once the app is in background with all activities destroyed.
    private static void onAppBackground(AppStateTracker tracker) {
        if (tracker.isInState(AppStateTracker.AppState.APP_IN_BACKGROUND_AND_ALL_ACTIVITIES_DESTROYED)) {
            setState(REQUIRED);
        }
    }


    public synchronized static void setState(LockState state) {
        LockState.state = state;
    }
}
