/*
 * Callback through which a host learns that the settings view exists.
 */
package com.albedor.tpmw.core.app.presentation.settings

interface SettingsListener {
    fun onSettingsViewCreated()
}
