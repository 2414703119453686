/*
 * Kotlin full-screen launch step with one localized title, message and close button. The
 * companion's createIntent gives a plain explicit intent with no extras. onCreate passes the built
 * config to the base activity's showFullscreenInfo.
 */
package com.albedor.tpmw.core.app.presentation.launch.root.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fullscreen.BaseFullscreenActivity
import com.albedor.tpmw.core.app.presentation.R
import fullscreeninfo.FullscreenInfoConfig
import localization.Localization

/**
 * Launch step shown when the device is rooted; the user's only option is to close the app, which
 * gives the launcher a non-OK result and ends the launch. Written from its caller (RootCheckSteps).
 */
class RootCheckLaunchStepActivity : BaseFullscreenActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No secondary action is added, so the close button, whose click calls finishCanceled, is
        // the only action in the config.
        showFullscreenInfo(
            FullscreenInfoConfig.builder()
                .title(Localization.getString(R.string.core_launch_deviceRootedTitle))
                .message(Localization.getString(R.string.core_launch_deviceRootedMessage))
                .primaryAction(
                    FullscreenInfoConfig.ButtonAction.builder()
                        .label(Localization.getString(R.string.general_action_closeApp))
                        .onClick { finishCanceled() }
                        .build()
                )
                .build()
        )
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, RootCheckLaunchStepActivity::class.java)
    }
}
