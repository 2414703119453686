/*
 * Gives the BaseTerminationActivity base a fixed mandatory-update screen built from title,
 * message, logo, store-action text and the running app's application ID.
 */
package com.albedor.tpmw.authentication.app.presentation.mandatoryupdate.view

import com.albedor.tpmw.authentication.app.R
import app.core.TpmwCoreApp as TpmwCore
import app.termination.BaseTerminationActivity
import app.termination.MandatoryUpdateConfig
import text.StringConfig

/**
 * Default App implementation of the mandatory update screen.
 *
 * @see MandatoryUpdateConfig
 */
class DefaultMandatoryUpdateActivity : BaseTerminationActivity() {

    /**
     * Evaluated during construction, so the core dependency has to be reachable before this
     * activity is instantiated; the order of arguments must match the MandatoryUpdateConfig
     * constructor.
     */
    private val screenConfig = MandatoryUpdateConfig(
        StringConfig.ofResource(R.string.auth_mandatoryUpdate_title),
        StringConfig.ofResource(R.string.auth_mandatoryUpdate_message),
        R.drawable.tpmw_img_logo,
        StringConfig.ofResource(R.string.auth_mandatoryUpdate_openAppStoreAction),
        TpmwCore.getCoreDependency().appBundle.applicationId,
    )

    /**
     * Hands the base the single instance built above each time.
     */
    override fun getScreenConfig() = screenConfig
}
