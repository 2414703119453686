/*
 * A handler is fed string messages through dispatchMessage; subscribed ResultListeners receive an
 * optional code and message.
 */
package app.otp2

import observer.Subject
import session.Session

interface ChallengeHandler : Subject<ChallengeHandler.ResultListener> {

    fun dispatchMessage(message: String)

    fun isActive(): Boolean

    fun getSession(): Session

    interface ResultListener {
        fun onResult(code: String?, message: String?)
    }
}
