package app.tan.ui

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import app.auth4.CredentialsRequestFactory
import app.bootstrap.AuthFlowSetup
import app.auth4.CredentialsRequestFactoryImpl
import app.auth4.RequestSigner
import app.errors2.ControlledException
import app.message.config.TopMessageConfig
import app.request.MwsError
import auth.stepswitch.AuthStepSwitch
import auth.stepswitch.DelegatingAuthStepSwitch
import authflow.AuthStep
import authflow.AuthStepResult
import com.albedor.threeds.identification.app.R
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactory
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthNavigatorActivity
import com.albedor.tpmw.card.StubMws
import com.albedor.tpmw.card.authFlow
import com.albedor.tpmw.card.dropTopMessageTracker
import com.albedor.tpmw.card.nextScreen
import com.albedor.tpmw.card.signer
import com.albedor.tpmw.card.waitFor
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchCall
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchService
import com.albedor.tpmw.mws.v2.authentication.credentials.FinishCredentialsAuthApi
import com.albedor.tpmw.mws.v2.authentication.credentials.FinishCredentialsAuthCall
import com.albedor.tpmw.mws.v2.authentication.credentials.StartCredentialsAuthApi
import com.albedor.tpmw.mws.v2.authentication.credentials.StartCredentialsAuthCall
import com.albedor.tpmw.mws.v2.settings.UpdateSettingsCall
import credential.LockscreenAuthenticator
import crypto.jwe.JweEncrypter
import crypto.jwe.JweEncrypterImpl
import jose.JoseFormatV1
import localization.Localization
import localization.ResourceLocalizer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import topmessage.TopMessageProvider

/**
 * The stand-in's login asks the online banking credentials; switched (as the step's REMOTE
 * alternative), it names the M_TAN credentials step, which AuthNavigatorActivity shows as
 * TanFragment with the user's question: the answer and the mTAN sent by SMS finish the step, and
 * the flow goes on with the OTP step. Submit waits for both fields' lengths (AuthFlowSetup's: an
 * answer of 6 characters or more, a non-empty mTAN); a wrong mTAN shows the
 * invalid-credentials error and the screen stays.
 */
@RunWith(RobolectricTestRunner::class)
class TanFragmentTest {

    private val mws = StubMws()

    @After
    fun stopServer() {
        mws.server.destroy()
    }

    @Test
    fun answerAndMtanFinishTheStepAndTheFlowGoesOn() {
        val result = onTanStep { activity, tan ->
            val submit = activity.findViewById<View>(R.id.submitButton)!!
            // A single space must leave submit disabled, so the mTAN length check does not count
            // it.
            tan.setText(" ")
            assertFalse(submit.isEnabled)
            tan.setText(mws.lastOtp())
            assertTrue(submit.isEnabled)
            submit.performClick()
        }
        assertEquals(AuthStep.AuthStepType.OTP_AUTH, (result as AuthStepResult).nextStep.get().type)
    }

    @Test
    fun wrongMtanShowsInvalidCredentialsAndStays() {
        dropTopMessageTracker()
        TopMessageProvider.init(RuntimeEnvironment.getApplication(), TopMessageConfig.of(3))
        Localization.init(ResourceLocalizer.create(RuntimeEnvironment.getApplication()))
        val result = onTanStep { activity, tan ->
            tan.setText(mws.lastOtp().let { it.dropLast(1) + (if (it.last() == '0') '1' else '0') })
            activity.findViewById<View>(R.id.submitButton)!!.performClick()
            // waitFor repeats until the block gives a non-null value; takeIf gives null until the
            // error title appears among the screen's texts.
            waitFor { texts(activity.window.decorView).contains("Invalid credentials error title").takeIf { it } }
            assertFalse(activity.isFinishing)
            // Leaving the screen ends the step, so the flow thread can finish with the
            // ControlledException that the test checks.
            activity.onBackPressed()
        }
        assertTrue(result is ControlledException)
    }

    /** Runs the M_TAN step the stand-in switches the login to, with the answer entered; the step's outcome. */
    private fun onTanStep(act: (AuthNavigatorActivity, EditText) -> Unit): Any? {
        // The settings call must be refused with an MwsError that carries the login auth step. If
        // the call succeeds, the block gives null and the !! throws.
        val login = try {
            val body = UpdateSettingsCall.RequestBody(null, "APP_INSTANCE", UpdateSettingsCall.SettingDto("pushNotifications", "BOOLEAN", false))
            val settings = mws.retrofit.create(UpdateSettingsCall::class.java)
            mws.inSession.execute<UpdateSettingsCall.ResponseBody>(body) { settings.updateSettings(body) as retrofit2.Call<UpdateSettingsCall.ResponseBody> }
            null
        } catch (e: ControlledException) {
            (e.error as MwsError).authStep
        }!!
        val switch = AuthStepSwitchService(mws.inSession, mws.retrofit.create(AuthStepSwitchCall::class.java))
        val tanStep = switch.switchAuthStep(login.authFlowId)
        // A one-slot array holds the result that the flow thread writes and this thread reads
        // after the thread has ended.
        val outcome = arrayOfNulls<Any>(1)
        val flow = Thread {
            // A failed step is caught and kept as the outcome, so the thread always ends and the
            // test can check either result.
            outcome[0] = try { LockscreenAuthenticator(screens(switch)).authenticate(tanStep) } catch (e: ControlledException) { e }
        }.apply { start() }

        val activity = nextScreen()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AUTH_FRAGMENT") is TanFragment)
        assertEquals("Name of your first pet?", activity.findViewById<TextView>(R.id.questionTitle)!!.text.toString())
        // " Brutus " is 8 characters, at or above the 6 that the answer field needs.
        activity.findViewById<EditText>(R.id.answerEditText)!!.setText(" Brutus ")
        act(activity, activity.findViewById(R.id.tanNumberEditText)!!)
        // Waits until the flow thread has ended, so outcome[0] is final when it is returned.
        waitFor { if (flow.isAlive) null else true }
        return outcome[0]
    }

    /** The credentials request factory over the stand-in, and the step screens of AuthFlowSetup's factory. */
    private fun screens(switch: AuthStepSwitchService): flow.AuthFlow = authFlow(
        AuthFlowSetup::class.java.getDeclaredMethod("createAuthFactory", Application::class.java)
            .apply { isAccessible = true }
            .invoke(AuthFlowSetup.INSTANCE, RuntimeEnvironment.getApplication()) as AuthFragmentFactory,
        module {
            single<CredentialsRequestFactory> {
                CredentialsRequestFactoryImpl(
                    { it }, { it },
                    StartCredentialsAuthApi(mws.inSession, mws.retrofit.create(StartCredentialsAuthCall::class.java)),
                    FinishCredentialsAuthApi(mws.inSession, mws.retrofit.create(FinishCredentialsAuthCall::class.java)),
                    mws.signer(),
                    RequestSigner(JweEncrypterImpl.create(JoseFormatV1.create())) {
                        JweEncrypter.EncryptionKey.builder().setKey(mws.credentialsKey).setThumbprint(ByteArray(32)).build()
                    },
                )
            }
            single<AuthStepSwitch> { DelegatingAuthStepSwitch(switch) }
        },
    )

    /**
     * Walks the view tree depth-first and collects the text of every TextView, EditText fields
     * included, since they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
