package app.di4

import android.app.Application
import app.bundle.AppBundle
import app.event.BackendComponent
import app.instance.AppInstanceProvider
import app.instance.AppInstanceSigner
import app.instance.AppInstanceStorage
import app.lifecycle2.AppStateTracker
import app.locale.CryptoComponent
import app.logout.AuthenticationEvents
import app.permission.PermissionChecker
import app.providers.ProviderRegistry
import app.reset.AppListener
import app.reset.AppResetter
import app.state.StateHolder
import app.tutorial.TutorialStore
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler
import crypto.jwe.JoseMessageFormat
import crypto.jwe.JweSerializer
import device2.RootChecker
import resources.ResourceComponent
import formatting.CurrencyAmountFormatter
import text2.TextSource
import verification.InstallerCheck
import verification.SignatureCheck

/**
 * Read-only access to the shared components; get an instance through Factory.create.
 */
interface CoreDependency {

    val application: Application

    val backendComponent: BackendComponent
    val resourceComponent: ResourceComponent
    val appBundle: AppBundle
    val paymentComponent: AppInstanceSigner
    val securityConfigComponent: CryptoDependency
    val currencyAmountFormatter: CurrencyAmountFormatter

    val analyticsComponent: AuthenticationEvents

    val navigationComponent: PermissionChecker
    val sessionComponent: JweSerializer
    val certificateComponent: AppStateTracker
    val deviceComponent: StateHolder
    val signingComponent: ProviderRegistry
    val cryptoComponent: CryptoComponent
    val workerComponent: WorkScheduler
    val cacheComponent: AppInstanceProvider
    val storageComponent: SecureStorageHolder
    val securityComponents: CoreServices
    val policyComponent: AppInstanceStorage
    val telemetryComponent: InstallerCheck
    val networkingComponent: TutorialStore
    val loggingComponent: SignatureCheck
    val uiComponent: AppResetter
    val visualVersionProvider: TextSource

    /**
     * Accepts any AppListener; CryptoDependency and CoreServices both extend it, so either can be
     * passed.
     */
    fun register(any: AppListener)

    /**
     * visualVersionProvider and rootChecker may be null here, while CoreServices.Config requires a
     * rootChecker; trustedInstallationSources has no element type.
     */
    data class Config(
        val application: Application,
        val appBundle: AppBundle,
        val visualVersionProvider: TextSource?,
        val currencyAmountFormatter: CurrencyAmountFormatter,
        val joseVersion: JoseMessageFormat,
        val rootChecker: RootChecker?,
        val trustedInstallationSources: List<*>
    )

    companion object Factory {
        @JvmStatic
        fun create(koin: org.koin.core.Koin, config: Config): CoreDependency {
            val appModule = DiModulesKt.createAppModule(config)
            // The module is built from config first and only then handed to the container, with
            // eager instances enabled; the returned locator wraps that same container.
            koin.loadModules(listOf(appModule), createEagerInstances = true)
            return KoinServiceLocator(koin)
        }
    }
}
