/*
 * Defines the authentication feature's public surface as read-only service properties and gives
 * one way to build it. Installer.create takes a Koin container and a Dependencies record. It loads
 * the Koin module that SidEventsModule builds from that record into the container. It then returns
 * an AuthenticatorProvider wrapped around that same container as the AuthModule. Dependencies
 * holds the required collaborators and a set of nullable optional hooks.
 */
package app.injection

import app.auth4.CredentialsRequestFactory
import app.auth4.IdentifiersProcessor
import app.auth4.SecretsProcessor
import app.biometrics.BiometricsPayloadProvider
import device.AlgorithmLookup
import app.di3.MwsDependency
import app.di4.CoreDependency
import app.event.ErrorEventSink
import app.identifier.Creator
import app.identifier.NotificationConfig
import app.identifier.SecretsConfig
import app.identifier.Updater
import app.options.loader.OptionsLoader
import app.lockscreen2.EmCertInterceptor
import app.navigation.auth.AuthStepNavigator
import appauth.Authenticator
import auth.stepswitch.AuthStepSwitch
import authapi.AuthenticatorApi
import com.albedor.tpmw.authentication.otp.OtpAuthenticator
import flow.AuthFlow
import org.koin.core.Koin
import identifiers.IdentifiersAuthFlow
import crypto.jwe.KeyProvider
import lockscreen.LockscreenConfig
import app.pushconfig.PushSdk
import pushauth.DeviceIdentity
import pushauth.PushAuthTimingConfig
import solmerel.BiometricsProvider
import solmerel.DocumentTypeStore
import solmerel.SignedDocumentsView
import session.AuthSession

interface AuthModule {
    val tpmwConfig: AuthenticatorApi
    val authStore: AuthStepSwitch
    val biometricsProvider: BiometricsProvider
    val deviceIdentity: DeviceIdentity
    val pushConfig: SignedDocumentsView
    val lockscreenConfig: LockscreenConfig
    val mwsConfig: DocumentTypeStore
    val identifiersConfig: Creator
    val authFlowConfig: Updater
    val otpAuthenticator: OtpAuthenticator
    val secretsConfig: SecretsConfig
    val authEventConfig: Authenticator
    val notificationConfig: NotificationConfig
    val transformer: CredentialsRequestFactory
    val signedDocumentsModel: OptionsLoader
    val errorConfig: AuthSession

    companion object Installer {
        /**
         * Registers the feature's definitions in the caller's Koin container and returns a
         * provider bound to that container. Calling code never constructs the provider directly.
         */
        fun create(
            koin: Koin,
            config: Dependencies,
        ): AuthModule {
            // Modules must be loaded before the provider is built, so their definitions exist by
            // the time it is built. With createEagerInstances set to true, Koin builds definitions
            // marked for creation at start during this call instead of on first lookup.
            koin.loadModules(
                listOf(
                    SidEventsModule.module(config),
                ),
                createEagerInstances = true,
            )
            return AuthenticatorProvider(koin)
        }
    }

    /**
     * Most nullable parameters have no default, so callers must pass null explicitly. Only
     * invalidateKeysByBiometricEnrollmentOnDevice can be omitted, and it then falls back to false.
     * As a data class, it supports copy for changing single fields.
     */
    data class Dependencies(
        val tpmwCoreDependency: CoreDependency,
        val authNavigator: AuthFlow,
        val credentialsEncrypterJweKeyProvider: KeyProvider,
        val mwsDependency: MwsDependency,
        val tpmwNotificationSdk: PushSdk,
        val biometricsPayloadProvider: BiometricsPayloadProvider?,
        val invalidateKeysByBiometricEnrollmentOnDevice: Boolean = false,
        val lockscreenPayloadProvider: EmCertInterceptor?,
        val devicePayloadProvider: AlgorithmLookup?,
        val identifiersTransformer: IdentifiersProcessor?,
        val identifiersAuthFlowConfig: IdentifiersAuthFlow.IdentifiersAuthFlowConfig?,
        val secretsTransformer: SecretsProcessor?,
        val pushAuthTimingConfig: PushAuthTimingConfig?,
        val customAuthFlowBackgroundHandler: AuthStepNavigator.BackgroundStepHandler?,
        val appAuthenticationConfig: Authenticator.BackgroundHandler?,
        val eventEmitter: ErrorEventSink?,
    )
}
