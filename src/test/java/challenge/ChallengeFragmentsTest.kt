package challenge

import android.text.InputType
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.errors2.ControlledException
import app.info.AdditionalInfo
import com.albedor.tpmw.authentication.app.presentation.otp.config.OtpFieldConfig
import auth.stepswitch.AuthStepSwitch
import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputAuthConfig
import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputOpticAuthConfig
import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputQrCodeAuthConfig
import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputAuthIntroConfig
import com.albedor.threeds.identification.app.R
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactory
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthNavigatorActivity
import com.albedor.tpmw.authentication.otp.OtpAuthenticator
import com.albedor.tpmw.card.StubMws
import com.albedor.tpmw.card.authFlow
import com.albedor.tpmw.card.flowExecutor
import com.albedor.tpmw.card.nextScreen
import com.albedor.tpmw.card.otpAuthenticator
import com.albedor.tpmw.card.stepSwitch
import com.albedor.tpmw.card.waitFor
import com.albedor.tpmw.mws.v2.cards.BlockCardCall
import com.albedor.tpmw.threeds.identification.app.presentation.explanation.config.ExplanationConfig
import flow.AuthFlow
import localization.Localization
import localization.ResourceLocalizer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The TAN challenge screens against the MWS stand-in: blocking a card meets its OTP step, which the
 * test's factory shows as AuthFlowSetup does for otpType TAN (ChallengeInfoFragment), TAN_QR_CODE
 * (ChallengeDetailsFragment: details first, then image and input) and TAN_OPTIC (ChallengeWebFragment:
 * details first, then the page opttan.html, whose bridge gives the FinTS data). The TAN the stand-in
 * sent, typed there, finishes the step through the OTP authenticator and the call goes through; a
 * wrong one fails the step with the server's error.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeFragmentsTest {

    companion object {
        lateinit var mws: StubMws

        @BeforeClass @JvmStatic
        fun start() {
            mws = StubMws()
        }

        @AfterClass @JvmStatic
        fun stop() {
            mws.server.destroy()
        }
    }

    @Test
    fun tanTypedOnTheChallengeScreenFinishesTheStep() {
        val outcome = blockCard({ ChallengeInfoFragment.newInstance(challengeInfo(it)) }) { enterTan(it, mws.lastOtp()) }
        assertTrue(outcome is String)
    }

    /** AuthFlowSetup's TAN input takes text; one set numeric gets the number keyboard. */
    @Test
    fun theTanInputsKeyboardFollowsItsNumericSetting() {
        // Masks off the variation flags and keeps only the input class: text or number.
        val keyboard = { screen: AuthNavigatorActivity -> screen.findViewById<EditText>(R.id.tanEditText)!!.inputType and InputType.TYPE_MASK_CLASS }
        // The first card block uses the default text input, the second the numeric one; both
        // finish with the right TAN.
        blockCard({ ChallengeInfoFragment.newInstance(challengeInfo(it)) }) {
            assertEquals(InputType.TYPE_CLASS_TEXT, keyboard(it))
            enterTan(it, mws.lastOtp())
        }
        val outcome = blockCard({ ChallengeInfoFragment.newInstance(challengeInfo(it, numeric = true)) }) {
            assertEquals(InputType.TYPE_CLASS_NUMBER, keyboard(it))
            enterTan(it, mws.lastOtp())
        }
        assertTrue(outcome is String)
    }

    @Test
    fun wrongTanFailsTheStepWithTheServersError() {
        val outcome = blockCard({ ChallengeInfoFragment.newInstance(challengeInfo(it)) }) {
            // Uses "000000" unless that is the TAN just sent, in which case "111111", so the TAN
            // entered is always wrong.
            enterTan(it, "000000".takeIf { tan -> tan != mws.lastOtp() } ?: "111111")
        }
        // The stand-in's 1012 (step failed), which MwsErrorMapper maps to 101004.
        assertEquals(101004, (outcome as ControlledException).code)
    }

    @Test
    fun imageTanShowsItsDetailsThenTheImageAndTheInput() {
        val outcome = blockCard({
            ChallengeDetailsFragment.newInstance(TanInputQrCodeAuthConfig.newBuilder().setIntroConfig(intro()).setExplanation(explanation())
                .setTanInputConfig(challengeInfo(it)).setQrCodeData(ByteArray(0)).build())
        }) {
            assertEquals("Scan the code", it.findViewById<TextView>(R.id.title)!!.text.toString())
            // On the details screen the TAN input is hidden until submit moves on to the image and
            // input.
            assertFalse(it.findViewById<View>(R.id.tanTextInput)!!.isShown)
            it.findViewById<View>(R.id.submitButton)!!.performClick()
            assertTrue(it.findViewById<View>(R.id.image)!!.isShown)
            enterTan(it, mws.lastOtp())
        }
        assertTrue(outcome is String)
    }

    @Test
    fun opticalTanPageGetsTheFinTsDataThroughItsBridge() {
        val outcome = blockCard({
            ChallengeWebFragment.newInstance(TanInputOpticAuthConfig.newBuilder().setIntroConfig(intro()).setTanInputConfig(challengeInfo(it))
                .setExplanation(explanation()).finTsData("0F1E2D").build())
        }) {
            it.findViewById<View>(R.id.submitButton)!!.performClick()
            val page = shadowOf(it.findViewById<WebView>(R.id.webView)!!)
            assertEquals("file:///android_asset/opttan/opttan.html", page.lastLoadedUrl)
            val bridge = page.getJavascriptInterface("Android")
            // The bridge's class is not known at compile time, so finTSData is looked up and
            // invoked by reflection.
            assertEquals("0F1E2D", bridge.javaClass.getMethod("finTSData").apply { isAccessible = true }.invoke(bridge))
            enterTan(it, mws.lastOtp())
        }
        assertTrue(outcome is String)
    }

    /** The TAN input as AuthFlowSetup.challengeInfoConfig builds it from the step's additional info (or numeric). */
    private fun challengeInfo(info: AdditionalInfo, numeric: Boolean = false) = TanInputAuthConfig.newBuilder()
        .setOtpFieldConfig(OtpFieldConfig.builder().setHintText("TAN").setIcon(R.drawable.tpmw_ic_otp_code).setEnabled(false).setLength(10).setNumeric(numeric).build())
        .setHeadline(info["title"]!!.asString).setBody(info["description"]!!.asString).build()

    private fun intro() = TanInputAuthIntroConfig.newBuilder().setTitle("Scan the code").setMessage("Scan it with your TAN generator").setSubtitle("Continue").build()

    private fun explanation() = ExplanationConfig.create("How it works", "Your TAN generator reads the code")

    private fun enterTan(screen: AuthNavigatorActivity, tan: String) {
        val input = screen.findViewById<EditText>(R.id.tanEditText)!!
        assertTrue(input.isShown)
        input.setText(tan)
        screen.findViewById<View>(R.id.submitButton)!!.performClick()
    }

    /** Blocks a card, whose OTP step shows the screen the creator gives; acts on it; the call's outcome. */
    private fun blockCard(screen: (AdditionalInfo) -> AuthFragment<*>, act: (AuthNavigatorActivity) -> Unit): Any? {
        // A one-slot array carries the call's result, or its ControlledException, from the call
        // thread back to the test.
        val outcome = arrayOfNulls<Any>(1)
        val executor = mws.flowExecutor(flow(screen))
        val call = Thread {
            outcome[0] = try {
                val body = BlockCardCall.RequestBody("card-1")
                val block = mws.retrofit.create(BlockCardCall::class.java)
                // On success the outcome is the response's business transaction id, a String,
                // which is what the tests check for.
                executor.execute<BlockCardCall.ResponseBody>(body) { block.blockCard(body) }.body!!.businessTransactionId
            } catch (e: ControlledException) {
                e
            }
        }.apply { start() }

        val activity = nextScreen()
        act(activity)
        waitFor { if (call.isAlive) null else true }
        // The screen must close both after a TAN that finishes the step and after one that fails
        // it.
        assertTrue(activity.isFinishing)
        return outcome[0]
    }

    /** The OTP authenticator over the stand-in, and the auth flow's screens with the OTP step's creator. */
    private fun flow(screen: (AdditionalInfo) -> AuthFragment<*>): AuthFlow {
        // Localization is set up before the screens are built, since the screens read texts
        // through it.
        Localization.init(ResourceLocalizer.create(RuntimeEnvironment.getApplication()))
        return authFlow(
            AuthFragmentFactory.builder().otpAuth { screen(it) }.build(),
            module {
                single<OtpAuthenticator> { mws.otpAuthenticator() }
                single<AuthStepSwitch> { mws.stepSwitch() }
            },
        )
    }
}
