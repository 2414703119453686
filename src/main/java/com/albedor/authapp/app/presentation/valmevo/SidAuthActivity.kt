package com.albedor.authapp.app.presentation.valmevo

import android.content.Context
import android.content.Intent
import com.albedor.tpmw.threeds.auth.ui.presentation.auth.view.AuthActivity
import app.core.TpmwCoreApp
import app.events3.EventTypes

/**
 * Extends [AuthActivity] for in app rating.
 */
class SidAuthActivity : AuthActivity() {

    companion object {

        /**
         * Creates an intent that will start the [SidAuthActivity] to show UI for 3DS authentication.
         * @param context used to create the intent.
         * @param showServiceName whether the service name is shown when the authentication view is shown.
         * @return intent to start the [SidAuthActivity]
         */
        @JvmStatic
        fun createIntent(context: Context, showServiceName: Boolean): Intent {
            val intent = Intent(context, SidAuthActivity::class.java)
            // NEW_TASK is needed because the context may not be an activity, and Android rejects
            // starting an activity from a non-activity context without it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("SHOW_SERVICE_NAME", showServiceName)
            return intent
        }
    }

    override fun finishWithResult() {
        // The success event is posted before the base class finishes, so subscribers are told of
        // the authorization while this activity is still alive.
        TpmwCoreApp.getCoreDependency().backendComponent
            .track(EventTypes.SuccessfulAuthorizationEvent())
        super.finishWithResult()
    }
}
