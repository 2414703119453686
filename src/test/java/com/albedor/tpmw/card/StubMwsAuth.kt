package com.albedor.tpmw.card

import android.os.Looper
import app.auth.flow.AuthFlowRetryHandler
import app.auth.flow.MwsErrorMapper
import app.auth.flow.NetworkErrorMapper
import app.injection.AuthenticatorProvider
import app.instance.AppInstanceSigner
import app.request.CallExecutor
import auth.app.config.TpmwAuthApp
import auth.stepswitch.AuthStepSwitch
import auth.stepswitch.DelegatingAuthStepSwitch
import authflow.AuthFlowExecutor
import authflow.AuthStepExecutor
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFlowNavigator
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactory
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthNavigatorActivity
import com.albedor.tpmw.authentication.otp.OtpAuthenticator
import com.albedor.tpmw.authentication.otp.OtpAuthenticatorImpl
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchCall
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchService
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthCall
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthRepository
import com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthCall
import com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthRepository
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthCall
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthRepository
import credential.LockscreenAuthenticator
import flow.AuthFlow
import java.security.PublicKey
import org.koin.core.module.Module
import org.koin.dsl.koinApplication
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import topmessage.TopMessageProvider

/*
 * What the tests of auth steps in AuthNavigatorActivity against the stand-in share: the app
 * instance's signer, the OTP authenticator and the step switch over it, the auth module over the
 * test's Koin definitions with the flow's step screens, the app's executor whose protected calls run
 * the server's steps, and the wait for the main looper.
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

/** The app's executor in the stand-in's session: a call the server protects runs its steps on [screens], then goes through. */
fun StubMws.flowExecutor(screens: AuthFlow): CallExecutor =
    flowExecutor(AuthFlowExecutor(null, LockscreenAuthenticator(screens), null, null, null, null, null, null, null))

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

/** The AuthNavigatorActivity the flow starts next. */
fun nextScreen(): AuthNavigatorActivity = Robolectric.buildActivity(
    AuthNavigatorActivity::class.java,
    waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity },
).setup().get()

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
