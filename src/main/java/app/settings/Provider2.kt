/*
 * Gives callers a LauncherConfig session and an AppStateTracker store.
 */
package app.settings

import app.launcher.LauncherConfig
import app.lifecycle2.AppStateTracker

interface Provider2 {
    fun getSession(): LauncherConfig
    fun getStore(): AppStateTracker
}
