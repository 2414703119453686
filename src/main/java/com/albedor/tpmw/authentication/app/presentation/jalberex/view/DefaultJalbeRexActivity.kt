package com.albedor.tpmw.authentication.app.presentation.jalberex.view

import com.albedor.tpmw.authentication.app.R
import core.TpmwCore
import app.jalberex.JalbeRexActivity
import app.jalberex.JalbeRexActivityConfig
import text.StringConfig

/**
 * Default App implementation of the [JalbeRexActivity].
 */
class DefaultJalbeRexActivity : JalbeRexActivity() {

    /**
     * Title and message are passed by position. The package name is this app's own application ID,
     * read once when the activity instance is created.
     */
    override val content = JalbeRexActivityConfig(
        StringConfig.ofResource(R.string.auth_jalbeRex_tile),
        StringConfig.ofResource(R.string.auth_jalbeRex_message),
        primaryButtonTitle = StringConfig.ofResource(R.string.auth_jalbeRex_openAppStoreAction),
        secondaryButtonTitle = StringConfig.ofResource(R.string.general_action_close),
        packageName = TpmwCore.getCoreDependency().appInfo().applicationId(),
    )

}
