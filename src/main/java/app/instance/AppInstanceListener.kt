package app.instance

import observer.Subject

/**
 * A subject whose observers are change callbacks, each notified through onChanged.
 */
internal interface AppInstanceListener : Subject<AppInstanceListener.AppInstanceChangeCallback> {

    /** A callback definition for notifying subject changes. */
    interface AppInstanceChangeCallback {
        fun onChanged()
    }

    fun notifyAppInstanceChanged()
}
