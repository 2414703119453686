/*
 * Runs a card block through the auth flow executor against StubMws on a background thread while
 * the test drives the step screens. blockCardSwitchingMethod starts the call, reaches the
 * selection screen from the OTP screen and hands that screen to a per-test action. It then waits
 * for the call thread to end and returns "done" or the ControlledException thrown. screens wires
 * the fragment factory and a Koin module of OTP, selection, push and step-switch services, all on
 * one StubMws. selectionStep maps the server's additional info to a fragment.
 */
package fragments

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.errors2.ControlledException
import app.errors2.CoreError
import app.info.AdditionalInfo
import app.options.loader.OptionsLoader
import app.options.loader.SelectionOptionsLoader
import app.otp.OtpFragment
import com.albedor.tpmw.threeds.identification.app.presentation.enteridcode.config.EnterIdCodeConfig
import app.auth.config2.RequestIdCodeConfig
import app.tanmethod.TanMethodFragment
import com.albedor.tpmw.threeds.identification.app.presentation.tan.methodchooser.config.TanMethodChooserConfig
import auth.stepswitch.AuthStepSwitch
import cancel.CancelFragment
import com.albedor.tpmw.authentication.app.presentation.push.PushAuthSession
import com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthCall
import com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthRepository
import com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthCall
import com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthRepository
import session.AuthSession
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
import com.albedor.tpmw.card.signer
import com.albedor.tpmw.card.stepSwitch
import com.albedor.tpmw.card.waitFor
import com.albedor.tpmw.mws.v2.authentication.selection.FinishSelectionAuthCall
import com.albedor.tpmw.mws.v2.authentication.selection.FinishSelectionAuthClient
import com.albedor.tpmw.mws.v2.authentication.selection.StartSelectionAuthCall
import com.albedor.tpmw.mws.v2.authentication.selection.StartSelectionAuthClient
import com.albedor.tpmw.mws.v2.cards.BlockCardCall
import com.google.common.base.Optional
import flow.AuthFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/**
 * Blocking a card is protected by the stand-in with an OTP step that offers a switch of method: its
 * alternative button asks the server, which names a selection step (how to confirm: sms or push)
 * shown as AuthFlowSetup maps it; the method picked goes to selection/finish and the server's next
 * step for it follows, until the block goes through. Switched again from that screen, the server
 * asks for the TAN method; push is answered by the server's approval of the push. Up on the
 * selection screen cancels the flow.
 */
@RunWith(RobolectricTestRunner::class)
class SelectionStepsTest {

    /**
     * There is one StubMws per test, and its server is destroyed after each test.
     */
    private val mws = StubMws()

    @After
    fun stopServer() {
        mws.server.destroy()
    }

    @Test
    fun switchingMethodPicksTheCodesDeliveryAndGoesOnWithIt() {
        val outcome = blockCardSwitchingMethod { selection ->
            assertTrue(selection.fragment() is SelectionFragment)
            // The first option (sms) stands checked.
            selection.findViewById<View>(R.id.continueButton)!!.performClick()
            // nextScreen gives the next step screen, here the OTP step for the sms method picked
            // above.
            val otp = nextScreen()
            assertTrue(otp.fragment() is OtpFragment)
            val input = otp.findViewById<EditText>(R.id.otpInput)!!
            waitFor { if (input.isShown) true else null }
            // lastOtp supplies the code StubMws most recently issued, so the submit is accepted.
            input.setText(mws.lastOtp())
            otp.findViewById<View>(R.id.submitButton)!!.performClick()
        }
        // The block call returned normally.
        assertEquals("done", outcome)
    }

    @Test
    fun switchingAgainPicksTheTanMethodAndThePushApprovalWaitsForTheServer() {
        val outcome = blockCardSwitchingMethod { selection ->
            selection.findViewById<View>(R.id.onlineBankingButton)!!.performClick()
            // The online banking button switches again, and the server answers with a TAN_METHOD
            // selection.
            val tanMethod = nextScreen()
            assertTrue(tanMethod.fragment() is TanMethodFragment)
            val methods = tanMethod.findViewById<ViewGroup>(R.id.radioGroup)!!
            // Waits until the radio options are shown before picking one.
            waitFor { if (methods.isShown) true else null }
            (methods.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
            // The option clicked just before is the second entry of the radio group; continue
            // sends that choice on.
            tanMethod.findViewById<View>(R.id.continueButton)!!.performClick()
            // Push is shown as a CancelFragment, and the flow goes on once the server approves the
            // push, with no tap here.
            assertTrue(nextScreen().fragment() is CancelFragment)
        }
        assertEquals("done", outcome)
    }

    @Test
    fun upOnTheSelectionScreenCancelsTheFlow() {
        // The home item is handed straight to the fragment's onOptionsItemSelected.
        val outcome = blockCardSwitchingMethod { it.fragment()!!.onOptionsItemSelected(RoboMenuItem(android.R.id.home)) }
        // The flow ends with the cancellation error, which blockCardSwitchingMethod returns as the
        // caught exception.
        assertEquals(CoreError.cancellationError().code, (outcome as ControlledException).code)
    }

    /** Blocks a card, switches method on its OTP step and acts on the selection screen; the call's outcome. */
    private fun blockCardSwitchingMethod(act: (AuthNavigatorActivity) -> Unit): Any? {
        // A one-element array carries the thread's result. It can be read safely once isAlive has
        // reported that the thread ended.
        val outcome = arrayOfNulls<Any>(1)
        // The flow blocks on each step until that step's screen ends, so it must run off the main
        // thread the screens use.
        val call = Thread {
            outcome[0] = try {
                blockCard()
                "done"
            } catch (e: ControlledException) {
                e
            }
        }.apply { start() }
        val otp = nextScreen()
        // Waits until the OTP input is shown, so the screen is fully up before its button is
        // pressed.
        waitFor { if (otp.findViewById<View>(R.id.otpInputLayout)!!.isShown) true else null }
        // Pressing this leads to the selection screen, which nextScreen then waits for.
        otp.findViewById<View>(R.id.cancelButton)!!.performClick()
        val selection = nextScreen()
        waitFor { if (selection.findViewById<View>(R.id.radioGroup)!!.isShown) true else null }
        act(selection)
        // Polls until the call thread has ended, after which outcome[0] holds its result.
        waitFor { if (call.isAlive) null else true }
        return outcome[0]
    }

    private fun blockCard() {
        val block = mws.retrofit.create(BlockCardCall::class.java)
        val body = BlockCardCall.RequestBody("card-1")
        // execute runs the request under the auth flow built by screens; the cast narrows the
        // retrofit call to its response body type.
        mws.flowExecutor(screens()).execute<BlockCardCall.ResponseBody>(body) { block.blockCard(body) as retrofit2.Call<BlockCardCall.ResponseBody> }
    }

    /** The auth module over the stand-in and the step screens, the selection step's as AuthFlowSetup.selectionStep picks it. */
    private fun screens(): AuthFlow = authFlow(
        AuthFragmentFactory.builder()
            .otpAuth {
                // The alternative button text gives the OTP screen the switch-of-method button
                // that the test presses.
                OtpFragment.newInstance(EnterIdCodeConfig.builder().setTitle("Confirm").setMessage("Enter the code").alternativeButtonText("Another way").build())
            }
            .selectionAuth { selectionStep(it) }
            .pushNotificationAuth { CancelFragment.newInstance(CancelFragment.CancelConfig.create(false)) }
            .build(),
        module {
            // Every service is built on mws.inSession and the same retrofit, so each step talks to
            // one server state.
            single<OtpAuthenticator> { mws.otpAuthenticator() }
            single<OptionsLoader> {
                // Selection options are started and finished through the two clients, and
                // mws.signer() signs the answers.
                SelectionOptionsLoader(
                    StartSelectionAuthClient(mws.inSession, mws.retrofit.create(StartSelectionAuthCall::class.java)),
                    FinishSelectionAuthClient(mws.inSession, mws.retrofit.create(FinishSelectionAuthCall::class.java)),
                    mws.signer(),
                )
            }
            single<AuthSession> {
                PushAuthSession(
                    StartPushAuthRepository(mws.inSession, mws.retrofit.create(StartPushAuthCall::class.java)),
                    FinishPushAuthRepository(mws.inSession, mws.retrofit.create(FinishPushAuthCall::class.java)),
                    mws.signer(),
                )
            }
            single<AuthStepSwitch> { mws.stepSwitch() }
        },
    )

    private fun selectionStep(info: AdditionalInfo): AuthFragment<*>? {
        // A missing key reads as an empty string, so an absent selectionType falls through to
        // null.
        fun text(key: String) = info.get(key)?.asString ?: ""
        // TAN_METHOD gives the TAN chooser, with the description as its subtitle. ID_CODE gives a
        // SelectionFragment, whose alternative description is Optional.absent when the key is
        // missing. Any other type gives null.
        return when (text("selectionType")) {
            "TAN_METHOD" -> TanMethodFragment.newInstance(TanMethodChooserConfig.builder().setTitle(text("title")).setSubtitle(text("description")).build())
            "ID_CODE" -> SelectionFragment.newInstance(
                RequestIdCodeConfig.builder().setTitle(text("title")).setDescription(text("description"))
                    .setAlternativeDescription(Optional.fromNullable(info.get("alternativeDescription")?.asString)).build(),
            )
            else -> null
        }
    }

    /**
     * The navigator holds the current step fragment under the tag AUTH_FRAGMENT; null means no
     * step screen is attached.
     */
    private fun AuthNavigatorActivity.fragment() = supportFragmentManager.findFragmentByTag("AUTH_FRAGMENT")
}
