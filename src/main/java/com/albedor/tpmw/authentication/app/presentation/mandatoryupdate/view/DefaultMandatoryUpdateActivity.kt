package com.albedor.tpmw.authentication.app.presentation.mandatoryupdate.view

import com.albedor.tpmw.authentication.app.R
import core.TpmwCore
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
     * The package name is this app's own application ID, read from the core dependency once per
     * activity instance, when it is constructed.
     */
    override val screenConfig = MandatoryUpdateConfig(
        screenTitle = StringConfig.ofResource(R.string.auth_mandatoryUpdate_title),
        message = StringConfig.ofResource(R.string.auth_mandatoryUpdate_message),
        primaryButtonTitle = StringConfig.ofResource(R.string.auth_mandatoryUpdate_openAppStoreAction),
        packageName = TpmwCore.getCoreDependency().appInfo().applicationId(),
    )
}
