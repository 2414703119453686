/*
 * Declares the auth module's Koin singletons from AuthModule.Dependencies. Each single is created
 * on first lookup and then reused. Each get() resolves another definition by type from the same
 * container, so a definition fails at resolution when its type is not bound there. Some instances
 * are shared: the signed documents service is also bound under two narrower types, and the
 * presenter is bound as its view interface. IdentifierRepository.create runs twice, once for the
 * credentials step's creator and once for the login flow's identifier source.
 */
package app.injection

import app.auth4.CredentialsRequestFactory
import app.auth4.CredentialsRequestFactoryImpl
import app.auth4.IdentifiersProcessor
import app.auth4.IdentifiersRequestFactoryImpl
import app.auth4.RequestSigner
import app.auth4.SecretsProcessor
import app.identifier.Creator
import app.identifier.IdentifierRepository
import app.identifier.IdentifierSource
import app.identifier.LazyCreator
import app.identifier.ProviderFactory
import app.navigation.auth.AuthStepNavigator
import app.options.loader.OptionsLoader
import app.options.loader.SelectionOptionsLoader
import appauth.AppAuthenticator
import appauth.AuthenticationRepository
import appauth.Authenticator
import authapi.AuthenticatorApi
import authflow.AuthFlowExecutor
import authflow.AuthStepExecutor
import authflow.SynchronizedAuthStepExecutor
import credential.LockscreenAuthenticator
import documentsigning.DocumentSigner
import com.albedor.tpmw.authentication.app.presentation.push.PushAuthSession
import session.AuthSession
import auth.stepswitch.AuthStepSwitch
import auth.stepswitch.DelegatingAuthStepSwitch
import com.albedor.tpmw.authentication.otp.OtpAuthenticator
import com.albedor.tpmw.authentication.otp.OtpAuthenticatorImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import solmerel.BiometricsProvider
import solmerel.DocumentRequestFactory
import solmerel.DocumentTypeStore
import solmerel.SignedDocumentsPresenter
import solmerel.SignedDocumentsRepository
import solmerel.SignedDocumentsService
import solmerel.SignedDocumentsView

/**
 * The auth module's Koin definitions, which AuthModule.create loads (written from AuthModule and
 * AuthenticatorProvider, which look them up by type): the step switch, the OTP authenticator, the
 * credentials step's creator (stored identifiers with the secrets entered) and its request factory, the selection step's options loader, the push approval, the document signer, the signed documents (their store,
 * view and service), the app authentication, and the login flow's step runner that the MWS module's
 * executor asks for (blockingAuthFlowCoordinator). The MWS calls come from the MWS module in the
 * same container; signing and encryption from the core dependency. Optional transformers that are
 * not given leave the identifiers and secrets as they are.
 */
internal object SidEventsModule {

    /**
     * Each definition's lambda closes over config, so nothing in config is read until that
     * definition is first resolved.
     */
    fun module(config: AuthModule.Dependencies): Module = module {
        single<AuthStepSwitch> { DelegatingAuthStepSwitch(get()) }
        single<OtpAuthenticator> {
            OtpAuthenticatorImpl(get(), get(), get(), config.tpmwCoreDependency.paymentComponent)
        }
        single<Creator> {
            // LazyCreator gets a provider over a freshly created identifier repository, built with
            // the core's string crypto service, plus one container-resolved argument.
            LazyCreator(
                ProviderFactory.of(
                    IdentifierRepository.create(
                        config.tpmwCoreDependency.application,
                        config.tpmwCoreDependency.securityConfigComponent.stringCryptoService,
                    ),
                ),
                get(),
            )
        }
        // SelectionOptionsLoader's third parameter is its AppInstanceSigner, so the core's payment
        // component serves as the signer of the selection challenge.
        single<OptionsLoader> { SelectionOptionsLoader(get(), get(), config.tpmwCoreDependency.paymentComponent) }
        single<AuthSession> { PushAuthSession(get(), get(), config.tpmwCoreDependency.paymentComponent) }
        single<AuthenticatorApi> { DocumentSigner(get(), get(), config.tpmwCoreDependency.paymentComponent) }
        // One presenter instance is bound under its view interface. The service definition below
        // casts it back to SignedDocumentsPresenter, which holds only while this binding stays as
        // it is.
        single<SignedDocumentsView> { SignedDocumentsPresenter() }
        // Bound under its own type, SignedDocumentsService. The repository it is given shares the
        // integrity component that is also passed to the service itself.
        single {
            val core = config.tpmwCoreDependency
            SignedDocumentsService.create(
                core.workerComponent,
                get<SignedDocumentsView>() as SignedDocumentsPresenter,
                SignedDocumentsRepository.create(
                    core.application,
                    core.securityConfigComponent.stringCryptoService,
                    DocumentRequestFactory(get()),
                    core.securityComponents.integrityComponent,
                ),
                core.securityComponents.integrityComponent,
            )
        }
        // Both lookups return the SignedDocumentsService singleton, so DocumentTypeStore and
        // BiometricsProvider are the same object.
        single<DocumentTypeStore> { get<SignedDocumentsService>() }
        single<BiometricsProvider> { get<SignedDocumentsService>() }
        single<Authenticator> { AppAuthenticator(config.tpmwCoreDependency.application, AuthenticationRepository(config.tpmwCoreDependency.application)) }
        single<CredentialsRequestFactory> {
            // The two get() calls resolve by CredentialsRequestFactoryImpl's parameter types.
            // RequestSigner is built from the core's jweEncrypter and the configured
            // credentialsEncrypterJweKeyProvider.
            CredentialsRequestFactoryImpl(
                config.identifiersTransformer ?: IdentifiersProcessor { it },
                config.secretsTransformer ?: SecretsProcessor { it },
                get(),
                get(),
                config.tpmwCoreDependency.paymentComponent,
                RequestSigner(
                    config.tpmwCoreDependency.securityConfigComponent.jweEncrypter,
                    config.credentialsEncrypterJweKeyProvider,
                ),
            )
        }
        // Bound under the blockingAuthFlowLogger qualifier, so only a lookup that gives this
        // qualifier with the type finds it; an unqualified AuthStepExecutor lookup does not.
        single<AuthStepExecutor>(AuthLoggers.INSTANCE.blockingAuthFlowLogger) {
            val core = config.tpmwCoreDependency
            // One LockscreenAuthenticator over the auth navigator is both the executor's screens
            // argument and the target of the background handler's navigator, so both use the same
            // instance.
            val screens = LockscreenAuthenticator(config.authNavigator)
            // The background handler becomes an AuthStepNavigator only when config gives one;
            // otherwise null is passed.
            SynchronizedAuthStepExecutor(
                AuthFlowExecutor(
                    IdentifierSource(
                        ProviderFactory.of(IdentifierRepository.create(core.application, core.securityConfigComponent.stringCryptoService)),
                        IdentifiersRequestFactoryImpl(config.identifiersTransformer ?: IdentifiersProcessor { it }, get(), get(), core.paymentComponent),
                    ),
                    screens,
                    // The device, biometric and lockscreen steps sign with keys of their own, which
                    // stand nowhere (no key configuration or alias for them), so they have no handler.
                    null, null, null, null, null, null,
                    config.customAuthFlowBackgroundHandler?.let { AuthStepNavigator(screens, it) },
                ),
            )
        }
    }
}
