/*
 * Hands the JalbeRexActivity base a fixed screen configuration built from this module's string and
 * logo resources and the running app's application ID.
 */
package com.albedor.tpmw.authentication.app.presentation.jalberex.view

import com.albedor.tpmw.authentication.app.R
import app.core.TpmwCoreApp as TpmwCore
import app.jalberex.JalbeRexActivity
import app.jalberex.JalbeRexActivityConfig
import text.StringConfig

/**
 * Default App implementation of the [JalbeRexActivity].
 */
class DefaultJalbeRexActivity : JalbeRexActivity() {

    /**
     * Built as the activity instance is constructed, so TpmwCore.getCoreDependency() must already
     * be usable by then.
     */
    private val content = JalbeRexActivityConfig(
        StringConfig.ofResource(R.string.auth_jalbeRex_tile),
        StringConfig.ofResource(R.string.auth_jalbeRex_message),
        R.drawable.tpmw_img_logo,
        StringConfig.ofResource(R.string.auth_jalbeRex_openAppStoreAction),
        StringConfig.ofResource(R.string.general_action_close),
        TpmwCore.getCoreDependency().appBundle.applicationId,
    )

    /**
     * Returns the same config instance on every call.
     */
    override fun getConfig() = content

}
