/*
 * Defines the app-wide dependency graph as one interface: each component is a read-only property,
 * register accepts an AppListener, and rangeInputInteractor has a default getter. Callers get an
 * instance through Factory.create, which turns a Config into a Koin module, loads it into the
 * given Koin, and returns a KoinServiceLocator built on that Koin. The module is loaded before the
 * locator is built, so the returned object wraps a Koin that already holds the app module.
 */
package app.di4

import android.app.Application
import app.bundle.AppBundle
import events.EventBus
import app.instance.AppInstanceProvider
import app.instance.AppInstanceSigner
import app.instance.AppInstanceStorage
import app.lifecycle2.AppStateTracker
import app.location.GeocodingProvider
import app.logout.AuthenticationEvents
import app.permission.PermissionChecker
import app.providers.ProviderRegistry
import app.reset.AppListener
import app.reset.AppResetter
import app.state.StateHolder
import app.tutorial.TutorialStore
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler
import crypto.jwe.JoseMessageFormat
import interactor.RangeInputInteractor
import platform.PlatformInfo
import service.ProvidedService
import settings.Settings
import settings.SettingsHandler
import crypto.jwe.JweSerializer
import device2.RootChecker
import text2.TextSource
import verification.InstallerCheck
import verification.SignatureCheck

interface CoreDependency {

    val application: Application

    val backendComponent: EventBus
    val resourceComponent: PlatformInfo
    val appBundle: AppBundle
    val paymentComponent: AppInstanceSigner
    /**
     * A nested dependency interface; CryptoDependency and CoreServices both extend AppListener,
     * the type register accepts.
     */
    val securityConfigComponent: CryptoDependency
    val providedService: ProvidedService

    val analyticsComponent: AuthenticationEvents

    val navigationComponent: PermissionChecker
    val sessionComponent: JweSerializer
    val appStateTracker: AppStateTracker
    val deviceComponent: StateHolder
    val signingComponent: ProviderRegistry
    val cryptoComponent: GeocodingProvider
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
    val settings: Settings
    val engine: SettingsHandler

    /** The rule of the range input mask; it holds no state, so each call gives a new one. */
    val rangeInputInteractor: RangeInputInteractor
        get() = RangeInputInteractor()

    fun register(any: AppListener)

    /**
     * textSource and rootChecker may be null here, while CoreServices.Config requires a
     * rootChecker; trustedInstallationSources has no element type.
     */
    data class Config(
        val application: Application,
        val appBundle: AppBundle,
        val textSource: TextSource?,
        val providedService: ProvidedService,
        val joseFormatType: JoseMessageFormat,
        val rootChecker: RootChecker?,
        val trustedInstallationSources: List<*>
    )

    companion object Factory {
        // Generates a static create on the interface, so Java callers need not go through Factory.
        @JvmStatic
        fun create(koin: org.koin.core.Koin, config: Config): CoreDependency {
            val appModule = DiModulesKt.createAppModule(config)
            // createEagerInstances = true makes Koin build instances marked for eager creation
            // during this call, so their construction errors surface here rather than on first
            // lookup.
            koin.loadModules(listOf(appModule), createEagerInstances = true)
            // Returned as CoreDependency, so KoinServiceLocator must implement this interface.
            return KoinServiceLocator(koin)
        }
    }
}
