/*
 * Two getters that the launcher reads: one launcher configuration and one state tracker.
 */
package launch;

import app.launcher.LauncherConfig;
import app.lifecycle2.AppStateTracker;

/**
 * What the launcher needs from the app: the launch steps with the main activity, and the app state
 * tracker that LockState listens to. Written from its callers (LauncherActivity, AppInitializer).
 */
public interface AppLaunchConfig {

    LauncherConfig getSession();

    AppStateTracker getStore();
}
