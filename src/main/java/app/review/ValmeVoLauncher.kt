/*
 * Starts the rating UI from a weakly referenced activity, without keeping it reachable.
 */
package app.review

import java.lang.ref.WeakReference

interface ValmeVoLauncher {
    fun launch(activity: WeakReference<*>)
}
