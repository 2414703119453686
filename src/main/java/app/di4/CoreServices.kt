/*
 * Groups device-level services behind one interface that is also an AppListener; Config lists the
 * Context, StringEncryptor and RootChecker needed to supply them.
 */
package app.di4

import android.content.Context
import app.reset.AppListener
import app.security.crypto.StringEncryptor
import device2.ConnectivityMonitor
import device2.Clock
import device2.DeviceInfoProvider
import device2.RootChecker
import device2.SecurityChecks
import device2.StreamSource
import device2.TextResourceLoader

interface CoreServices : AppListener {
    val rootChecker: RootChecker
    val networkComponent: DeviceInfoProvider
    val keyStoreComponent: StreamSource
    val trustStore: SecurityChecks
    val verificationComponent: TextResourceLoader
    val integrityComponent: Clock
    val licenseComponent: ConnectivityMonitor

    /**
     * Data class, so two Configs compare equal when all three values are equal.
     */
    data class Config(
        val context: Context,
        val stringCryptoService: StringEncryptor,
        val rootChecker: RootChecker
    )
}
