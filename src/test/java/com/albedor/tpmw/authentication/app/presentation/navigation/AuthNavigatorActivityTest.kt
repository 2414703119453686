package com.albedor.tpmw.authentication.app.presentation.navigation

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.albedor.tpmw.threeds.identification.app.presentation.credentials.config.OlbCredentialsIdentificationConfig
import app.auth.ui.LoginFragment
import app.auth4.CredentialsRequestFactoryImpl
import app.auth4.IdentifiersBase
import app.auth4.RequestSigner
import app.identifier.Creator
import app.identifier.LazyCreator
import app.info.AdditionalInfo
import app.otp.model.OtpStartInfo
import authflow.AuthFlowId
import authflow.AuthStep
import authflow.AuthStepResult
import com.albedor.tpmw.mws.v2.authentication.credentials.FinishCredentialsAuthApi
import com.albedor.tpmw.mws.v2.authentication.credentials.FinishCredentialsAuthCall
import com.albedor.tpmw.mws.v2.authentication.credentials.StartCredentialsAuthApi
import com.albedor.tpmw.mws.v2.authentication.credentials.StartCredentialsAuthCall
import com.google.common.base.Optional
import crypto.jwe.JweEncrypter
import crypto.jwe.JweEncrypterImpl
import flow.AuthFlow
import jose.JoseFormatV1
import org.junit.Assert.assertFalse
import app.errors2.ControlledException
import app.errors2.CoreError
import app.otp.OtpFragment
import com.albedor.tpmw.threeds.identification.app.presentation.enteridcode.config.EnterIdCodeConfig
import auth.stepswitch.AuthStepSwitch
import com.albedor.threeds.identification.app.R
import com.albedor.tpmw.authentication.otp.OtpAuthenticator
import com.albedor.tpmw.card.StubMws
import com.albedor.tpmw.card.authFlow
import com.albedor.tpmw.card.flowExecutor
import com.albedor.tpmw.card.nextScreen
import com.albedor.tpmw.card.otpAuthenticator
import com.albedor.tpmw.card.signer
import com.albedor.tpmw.card.stepSwitch
import com.albedor.tpmw.card.waitFor
import com.albedor.tpmw.mws.v2.settings.UpdateSettingsCall
import credential.LockscreenAuthenticator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A setting changed against the MWS stand-in is a login: the auth flow shows its credentials step in
 * AuthNavigatorActivity as LoginFragment (submit stays off until both fields are filled), the
 * stand-in's user entered there finishes it and the server names an OTP step, shown as OtpFragment;
 * the code typed there finishes the flow and the call goes through. A wrong code fails the step (the
 * stand-in's challenge is spent) and the call ends with the server's error; going back from the
 * screen cancels the flow, and its alternative button goes on with the step's alternative. A step's
 * screen opens over the app's screens without clearing them.
 */
@RunWith(RobolectricTestRunner::class)
class AuthNavigatorActivityTest {

    private val mws = StubMws()

    @After
    fun stopServer() {
        mws.server.destroy()
    }

    @Test
    fun loginRunsThroughCredentialsAndOtpToTheCall() {
        assertEquals("done", enterOtp { mws.lastOtp() })
    }

    @Test
    fun wrongOtpFailsTheStepWithTheServersError() {
        val outcome = enterOtp { "000000".takeIf { it != mws.lastOtp() } ?: "111111" }
        // The stand-in's 1012 (step failed), which MwsErrorMapper maps to 101004.
        assertEquals(101004, (outcome as ControlledException).code)
    }

    @Test
    fun alternativeButtonGoesOnWithTheStepsAlternative() {
        val flowId = AuthFlowId.create("login-2", "login")
        val alternative = AuthStep.builder().setType(AuthStep.AuthStepType.CREDENTIAL_AUTH).setAuthFlowId(flowId)
            .setAdditionalInfo(AdditionalInfo.empty()).build()
        // Start data as the backend's step gives it, so the screen asks the server nothing.
        val start = OtpStartInfo.newBuilder().setTarget("SMS")
        start.setAppInstanceChallenge("challenge-1")
        start.setRequestId("request-1")
        val otpStep = AuthStep.builder().setType(AuthStep.AuthStepType.OTP_AUTH).setAuthFlowId(flowId)
            .setAdditionalInfo(AdditionalInfo.empty()).setStartData(Optional.of(start.build()))
            .setAlternativeStep(alternative).build()
        val result = arrayOfNulls<AuthStepResult>(1)
        val flow = Thread { result[0] = LockscreenAuthenticator(screens()).authenticate(otpStep) }.apply { start() }

        val activity = nextScreen()
        waitFor { if (activity.findViewById<View>(R.id.otpInputLayout)!!.isShown) true else null }
        activity.findViewById<View>(R.id.cancelButton)!!.performClick()
        waitFor { if (flow.isAlive) null else true }
        assertEquals(alternative, result[0]!!.nextStep.get())
    }

    @Test
    fun backOnTheStepCancelsTheFlow() {
        val outcome = runOnOtpStep { it.onBackPressed() }
        assertEquals(CoreError.cancellationError().code, (outcome as ControlledException).code)
    }

    @Test
    fun startingAStepKeepsTheAppsScreens() {
        val step = AuthStep.builder().setType(AuthStep.AuthStepType.CREDENTIAL_AUTH).setAuthFlowId(AuthFlowId.create("login-3", "login"))
            .setAdditionalInfo(AdditionalInfo.empty()).build()
        screens().start(step, {}, {}, {})
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(0, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /** Runs the protected call, enters the code on the OTP step's screen; the call's outcome. */
    private fun enterOtp(code: () -> String): Any? = runOnOtpStep {
        val otp = it.findViewById<EditText>(R.id.otpInput)!!
        waitFor { if (otp.isShown) true else null }
        otp.setText(code())
        it.findViewById<View>(R.id.submitButton)!!.performClick()
    }

    /** Runs the protected call, logs in on its credentials step and acts on the OTP step's screen; the call's outcome. */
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

        val login = nextScreen()
        assertTrue(login.supportFragmentManager.findFragmentByTag("AUTH_FRAGMENT") is LoginFragment)
        val submit = login.findViewById<View>(R.id.submitButton)!!
        login.findViewById<EditText>(R.id.usernameEditText)!!.setText(StubMws.USERNAME)
        assertFalse(submit.isEnabled)
        login.findViewById<EditText>(R.id.pinEditText)!!.setText(StubMws.PASSWORD)
        assertTrue(login.findViewById<EditText>(R.id.pinEditText)!!.transformationMethod is android.text.method.PasswordTransformationMethod)
        submit.performClick()

        val activity = nextScreen()
        assertTrue(login.isFinishing)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AUTH_FRAGMENT") is OtpFragment)
        act(activity)
        waitFor { if (call.isAlive) null else true }
        assertTrue(activity.isFinishing)
        return outcome[0]
    }

    /** Changes a setting, which the stand-in answers with its credentials step first. */
    private fun updateSetting() {
        val executor = mws.flowExecutor(screens())
        val settings = mws.retrofit.create(UpdateSettingsCall::class.java)
        val body = UpdateSettingsCall.RequestBody(null, "APP_INSTANCE", UpdateSettingsCall.SettingDto("pushNotifications", "BOOLEAN", false))
        executor.execute<UpdateSettingsCall.ResponseBody>(body) { settings.updateSettings(body) as retrofit2.Call<UpdateSettingsCall.ResponseBody> }
    }

    /** The auth module over the stand-in and the step screens of the OTP and credentials steps. */
    private fun screens(): AuthFlow = authFlow(
        AuthFragmentFactory.builder()
            .otpAuth {
                OtpFragment.newInstance(EnterIdCodeConfig.builder().setTitle("Confirm").setMessage("Enter the code").alternativeButtonText("Another way").build())
            }
            .credentialAuth { LoginFragment.newInstance(OlbCredentialsIdentificationConfig.builder().build()) }
            .build(),
        module {
            single<OtpAuthenticator> { mws.otpAuthenticator() }
            single<Creator> {
                LazyCreator(
                    { IdentifiersBase.builder().build() },
                    CredentialsRequestFactoryImpl(
                        { it }, { it },
                        StartCredentialsAuthApi(mws.inSession, mws.retrofit.create(StartCredentialsAuthCall::class.java)),
                        FinishCredentialsAuthApi(mws.inSession, mws.retrofit.create(FinishCredentialsAuthCall::class.java)),
                        mws.signer(),
                        RequestSigner(JweEncrypterImpl.create(JoseFormatV1.create())) {
                            // The bank's JWE certificate can't be had here: the stand-in's key stands in for it.
                            JweEncrypter.EncryptionKey.builder().setKey(mws.credentialsKey).setThumbprint(ByteArray(32)).build()
                        },
                    ),
                )
            }
            single<AuthStepSwitch> { mws.stepSwitch() }
        },
    )
}
