package app.navigation.auth

import credential.LockscreenAuthenticator
import authflow.AuthHandler
import authflow.AuthStep
import authflow.AuthStepResult
import app.errors2.ControlledException

/**
 * An [AuthHandler] that gives the preference to handle [AuthStep] with the [backgroundHandler].
 */
class AuthStepNavigator(
    private val navigationAuthFlow: LockscreenAuthenticator,
    private val backgroundHandler: BackgroundStepHandler,
) : AuthHandler {

    /**
     * A step handler consulted before the [LockscreenAuthenticator].
     */
    fun interface BackgroundStepHandler {
        /**
         * Tries to handle the given [authStep] in the background returning
         * null if the step should be handled by the regular navigation instead.
         */
        fun tryHandle(authStep: AuthStep): AuthStepResult?
    }

    @Throws(ControlledException::class)
    override fun authenticate(authStep: AuthStep): AuthStepResult {
        // The background handler always runs first; the lockscreen flow runs only when it returns
        // null, and its ControlledException propagates to the caller.
        return backgroundHandler.tryHandle(authStep) ?: navigationAuthFlow.authenticate(authStep)
    }
}
