package com.albedor.tpmw.card

import android.os.Looper
import app.auth.flow.AuthFlowRetryHandler
import app.auth.flow.MwsErrorMapper
import app.auth.flow.NetworkErrorMapper
import app.di3.MwsDependency
import app.di3.QualifierRegistry
import app.di4.CoreDependency
import app.di4.CryptoDependency
import app.injection.AuthModule
import app.injection.AuthenticatorProvider
import app.instance.AppInstanceSigner
import app.pushconfig.PushSdk
import app.request.CallExecutor
import app.security.crypto.StringEncryptor
import auth.app.config.TpmwAuthApp
import authapi.AuthenticatorApi
import authentication.config.DocumentSigningFragment
import auth.stepswitch.AuthStepSwitch
import auth.stepswitch.DelegatingAuthStepSwitch
import authflow.AuthStepExecutor
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFlowNavigator
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactory
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthNavigatorActivity
import com.albedor.tpmw.authentication.otp.OtpAuthenticator
import com.albedor.tpmw.authentication.otp.OtpAuthenticatorImpl
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchCall
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchService
import com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthApi
import com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthCall
import com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthApi
import com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthCall
import com.albedor.tpmw.mws.v2.authentication.identifiers.FinishIdentifiersAuthCall
import com.albedor.tpmw.mws.v2.authentication.identifiers.FinishIdentifiersAuthRepository
import com.albedor.tpmw.mws.v2.authentication.identifiers.StartIdentifiersAuthCall
import com.albedor.tpmw.mws.v2.authentication.identifiers.StartIdentifiersAuthRepository
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthCall
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthRepository
import com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthCall
import com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthRepository
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthCall
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthRepository
import crypto.jwe.KeyProvider
import documentsigning.DocumentSigner
import flow.AuthFlow
import java.lang.reflect.Proxy
import java.security.PublicKey
import localization.Localization
import localization.ResourceLocalizer
import org.koin.core.module.Module
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import topmessage.TopMessageProvider

/*
 * What the tests of auth steps in AuthNavigatorActivity against the stand-in share: the app
 * instance's signer, the OTP authenticator and the step switch over it, the auth module over the
 * test's Koin definitions with the flow's step screens (the document signing step's among them), the
 * auth module's step runner, the app's executor whose protected calls run the server's steps, and the
 * wait for the main looper.
 */

/** Signs with the app instance's key the stand-in registered. */
fun StubMws.signer(): AppInstanceSigner = object : AppInstanceSigner {
    override fun getPublicKey(): PublicKey = keys.public
    override fun sign(message: String): String = this@signer.sign(message)
    override fun clearSigningKeys() {}
}

fun StubMws.otpAuthenticator(): OtpAuthenticator = OtpAuthenticatorImpl(
    StartOtpAuthRepository(inSession, retrofit.create(StartOtpAuthCall::class.java)),
    FinishOtpAuthRepository(inSession, retrofit.create(FinishOtpAuthCall::class.java)),
    ResentOtpAuthRepository(inSession, retrofit.create(ResentOtpAuthCall::class.java)),
    signer(),
)

fun StubMws.stepSwitch(): AuthStepSwitch =
    DelegatingAuthStepSwitch(AuthStepSwitchService(inSession, retrofit.create(AuthStepSwitchCall::class.java)))

/** The auth module over [definitions]; the auth flow shows its steps with the screens [screens] makes. */
fun authFlow(screens: AuthFragmentFactory, definitions: Module): AuthFlow {
    val koin = koinApplication { modules(definitions) }.koin
    TpmwAuthApp.init(TpmwAuthApp.AppAuthConfig.builder().setTpmwAuthDependency(AuthenticatorProvider(koin)).build())
    return AuthFlowNavigator.create(RuntimeEnvironment.getApplication(), screens)
}

/** The auth module's document signer over the stand-in, and the signing step's screen. */
fun StubMws.documentSigningScreens(): AuthFlow = authFlow(
    AuthFragmentFactory.builder()
        .documentSigningAuth { DocumentSigningFragment.newInstance(DocumentSigningFragment.ConfigFactory.createDefault()) }
        .build(),
    module {
        single<AuthenticatorApi> {
            DocumentSigner(
                StartDocumentSigningAuthApi(inSession, retrofit.create(StartDocumentSigningAuthCall::class.java)),
                FinishDocumentSigningAuthApi(inSession, retrofit.create(FinishDocumentSigningAuthCall::class.java)),
                signer(),
            )
        }
        single<AuthStepSwitch> { stepSwitch() }
    },
)

/** The app's executor in the stand-in's session: a call the server protects runs its steps on [screens], then goes through. */
fun StubMws.flowExecutor(screens: AuthFlow): CallExecutor = flowExecutor(steps(screens))

/**
 * The step runner the app's auth module defines (AuthModule.create over [screens] as the flow), in a
 * container with the identifiers step's MWS calls at the stand-in. Of the core it reads the
 * application, the app instance's signer and the identifier store's encryption (none here: Robolectric
 * has no AndroidKeyStore); it reads nothing of the other dependencies.
 */
fun StubMws.steps(screens: AuthFlow): AuthStepExecutor {
    val koin = koinApplication {
        modules(module {
            single { StartIdentifiersAuthRepository(inSession, retrofit.create(StartIdentifiersAuthCall::class.java)) }
            single { FinishIdentifiersAuthRepository(inSession, retrofit.create(FinishIdentifiersAuthCall::class.java)) }
        })
    }.koin
    val plain = object : StringEncryptor {
        override fun encrypt(value: String) = value
        override fun decrypt(value: String) = value
        override fun clear() {}
    }
    val core = unread<CoreDependency> {
        when (it) {
            "getApplication" -> RuntimeEnvironment.getApplication()
            "getPaymentComponent" -> signer()
            "getSecurityConfigComponent" -> unread<CryptoDependency> { name -> plain.takeIf { name == "getStringCryptoService" } }
            else -> null
        }
    }
    // The notification SDK, unread too, has no constructor but its factory over the push components.
    val push = PushSdk::class.java.declaredConstructors.single().apply { isAccessible = true }.newInstance(null, null) as PushSdk
    AuthModule.create(koin, AuthModule.Dependencies(core, screens, unread<KeyProvider> { null }, unread<MwsDependency> { null },
        push, null, false, null, null, null, null, null, null, null, null, null))
    return koin.get(QualifierRegistry.INSTANCE.blockingAuthFlowCoordinator)
}

/** An instance of [T] whose members answer as [answer] gives for their name; one it gives nothing for is not read here. */
private inline fun <reified T> unread(crossinline answer: (String) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        answer(method.name) ?: throw UnsupportedOperationException(method.name)
    } as T

fun StubMws.flowExecutor(steps: AuthStepExecutor): CallExecutor = CallExecutor(
    listOf(object : CallExecutor.PreRequestAction {
        override fun onPreRequest(requestBody: MwsRequestBodyV2) {
            requestBody.mwsSessionId = sessionId
        }
    }),
    NetworkErrorMapper(MwsErrorMapper.Companion(null).createMapper()),
    listOf(AuthFlowRetryHandler(steps)),
    online,
)

/**
 * The AuthNavigatorActivity the flow starts next, with Localization set up as the core's start
 * (TpmwCoreApp.init) sets it: the steps' progress buttons read their words through it.
 */
fun nextScreen(): AuthNavigatorActivity {
    Localization.init(ResourceLocalizer.create(RuntimeEnvironment.getApplication()))
    return Robolectric.buildActivity(
        AuthNavigatorActivity::class.java,
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity },
    ).setup().get()
}

fun <T> waitFor(value: () -> T?): T {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("Timed out")
}

/** Drops the top message tracker an earlier test's application kept (it stands once per process), so the next init registers it on this one. */
fun dropTopMessageTracker() {
    TopMessageProvider::class.java.getDeclaredField("tracker").apply { isAccessible = true }.set(null, null)
}
