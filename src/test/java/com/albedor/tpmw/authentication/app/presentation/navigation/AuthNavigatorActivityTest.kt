package com.albedor.tpmw.authentication.app.presentation.navigation

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.auth.flow.AuthFlowRetryHandler
import app.auth.flow.MwsErrorMapper
import app.auth.flow.NetworkErrorMapper
import app.errors2.ControlledException
import app.errors2.CoreError
import app.injection.AuthenticatorProvider
import app.instance.AppInstanceSigner
import app.otp.OtpFragment
import app.otp.config.OtpConfig
import app.request.CallExecutor
import auth.app.config.TpmwAuthApp
import auth.stepswitch.AuthStepSwitch
import auth.stepswitch.DelegatingAuthStepSwitch
import authflow.AuthFlowExecutor
import com.albedor.threeds.identification.app.R
import com.albedor.tpmw.authentication.otp.OtpAuthenticator
import com.albedor.tpmw.authentication.otp.OtpAuthenticatorImpl
import com.albedor.tpmw.card.StubMws
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchCall
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchService
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthCall
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthRepository
import com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthCall
import com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthRepository
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthCall
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthRepository
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.settings.UpdateSettingsCall
import credential.LockscreenAuthenticator
import java.security.PublicKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A call the MWS stand-in protects meets its OTP step: the auth flow shows the step in
 * AuthNavigatorActivity as OtpFragment, the code typed there finishes the step and the call goes
 * through; a wrong code fails the step (the stand-in's challenge is spent) and the call ends with the
 * server's error; going back from the screen cancels the flow.
 */
@RunWith(RobolectricTestRunner::class)
class AuthNavigatorActivityTest {

    private val mws = StubMws()

    @After
    fun stopServer() {
        mws.server.destroy()
    }

    @Test
    fun otpStepShownAsFragmentLetsTheCallThrough() {
        assertEquals("done", enterOtp { mws.lastOtp() })
    }

    @Test
    fun wrongOtpFailsTheStepWithTheServersError() {
        val outcome = enterOtp { "000000".takeIf { it != mws.lastOtp() } ?: "111111" }
        // The stand-in's 1012 (step failed), which MwsErrorMapper maps to 101004.
        assertEquals(101004, (outcome as ControlledException).code)
    }

    @Test
    fun backOnTheStepCancelsTheFlow() {
        val outcome = runOnOtpStep { it.onBackPressed() }
        assertEquals(CoreError.cancellationError().code, (outcome as ControlledException).code)
    }

    /** Runs the protected call, enters the code on the OTP step's screen; the call's outcome. */
    private fun enterOtp(code: () -> String): Any? = runOnOtpStep {
        val otp = it.findViewById<EditText>(R.id.otpInput)!!
        waitFor { if (otp.isShown) true else null }
        otp.setText(code())
        it.findViewById<View>(R.id.submitButton)!!.performClick()
    }

    /** Runs the protected call and acts on the OTP step's screen once it shows; the call's outcome. */
    private fun runOnOtpStep(act: (AuthNavigatorActivity) -> Unit): Any? {
        val outcome = arrayOfNulls<Any>(1)
        val call = Thread {
            outcome[0] = try {
                updateSetting()
                "done"
            } catch (e: ControlledException) {
                e
            }
        }.apply { start() }

        val started = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val activity = Robolectric.buildActivity(AuthNavigatorActivity::class.java, started).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AUTH_FRAGMENT") is OtpFragment)
        act(activity)
        waitFor { if (call.isAlive) null else true }
        assertTrue(activity.isFinishing)
        return outcome[0]
    }

    /** Changes a setting, which the stand-in answers with its OTP step first. */
    private fun updateSetting() {
        val signer = object : AppInstanceSigner {
            override fun getPublicKey(): PublicKey = mws.keys.public
            override fun sign(message: String): String = mws.sign(message)
            override fun clearSigningKeys() {}
        }
        val koin = koinApplication {
            modules(module {
                single<OtpAuthenticator> {
                    OtpAuthenticatorImpl(
                        StartOtpAuthRepository(mws.inSession, mws.retrofit.create(StartOtpAuthCall::class.java)),
                        FinishOtpAuthRepository(mws.inSession, mws.retrofit.create(FinishOtpAuthCall::class.java)),
                        ResentOtpAuthRepository(mws.inSession, mws.retrofit.create(ResentOtpAuthCall::class.java)),
                        signer,
                    )
                }
                single<AuthStepSwitch> {
                    DelegatingAuthStepSwitch(AuthStepSwitchService(mws.inSession, mws.retrofit.create(AuthStepSwitchCall::class.java)))
                }
            })
        }.koin
        TpmwAuthApp.init(TpmwAuthApp.AppAuthConfig.builder().setTpmwAuthDependency(AuthenticatorProvider(koin)).build())
        val screens = AuthFlowNavigator.create(
            RuntimeEnvironment.getApplication(),
            AuthFragmentFactory.builder().otpAuth {
                OtpFragment.newInstance(OtpConfig.builder().title("Confirm").description("Enter the code").alternativeButtonText("Another way").build())
            }.build(),
        )
        val executor = CallExecutor(
            listOf(object : CallExecutor.PreRequestAction {
                override fun onPreRequest(requestBody: MwsRequestBodyV2) {
                    requestBody.mwsSessionId = mws.sessionId
                }
            }),
            NetworkErrorMapper(MwsErrorMapper.Companion(null).createMapper()),
            listOf(AuthFlowRetryHandler(AuthFlowExecutor(null, LockscreenAuthenticator(screens), null, null, null, null, null, null, null))),
            mws.online,
        )
        val settings = mws.retrofit.create(UpdateSettingsCall::class.java)
        val body = UpdateSettingsCall.RequestBody(null, "APP_INSTANCE", UpdateSettingsCall.SettingDto("pushNotifications", "BOOLEAN", false))
        executor.execute<UpdateSettingsCall.ResponseBody>(body) { settings.updateSettings(body) as retrofit2.Call<UpdateSettingsCall.ResponseBody> }
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("Timed out")
    }
}
