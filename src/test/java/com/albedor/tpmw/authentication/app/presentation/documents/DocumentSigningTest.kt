/*
 * Runs the document signing check on its own thread through a flow executor. Each step the server
 * names first goes through a transform and is then handed to the step runner, which shows the
 * documents in the navigator screen. On the main thread the test waits for the checkbox, checks
 * that continue is disabled, ticks the box and continues. It then waits for the call thread and
 * checks the outcome. One variant removes the step's documents; another points the step at an
 * unknown flow and expects the server's error to come back.
 */
package com.albedor.tpmw.authentication.app.presentation.documents

import android.view.View
import android.widget.CheckBox
import app.errors2.ControlledException
import authentication.config.DocumentSigningFragment
import authflow.AuthFlowId
import authflow.AuthStep
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthNavigatorActivity
import com.albedor.tpmw.card.StubMws
import com.albedor.tpmw.card.documentSigningScreens
import com.albedor.tpmw.card.flowExecutor
import com.albedor.tpmw.card.nextScreen
import com.albedor.tpmw.card.steps
import com.albedor.tpmw.card.waitFor
import com.albedor.tpmw.core.app.presentation.R
import com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthApi
import com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stand-in answers the document signing check with a DOC_SIGN step until the terms are signed:
 * the step shows its documents in AuthNavigatorActivity (DocumentSigningFragment), continue stays off
 * until each is ticked, signing finishes the step and the check goes through. A step without its
 * documents starts them over MWS; one of a flow the server does not know fails with its error.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentSigningTest {

    private val mws = StubMws()

    @After
    fun stopServer() {
        mws.server.destroy()
    }

    @Test
    fun termsSignedOnTheStepLetTheCheckThrough() = signTermsOnTheStep { it }

    /** A step named without its documents gets them from the start call. */
    @Test
    fun aStepWithoutItsDocumentsStartsItOverMws() = signTermsOnTheStep {
        // The rebuilt step copies only the type, the flow id and the additional info, so whatever
        // else the step carried is left out.
        AuthStep.builder().setType(it.type).setAuthFlowId(it.authFlowId).setAdditionalInfo(it.additionalInfo).build()
    }

    /** The documents of a step whose flow the server no longer knows can't be had: the step fails with the server's error. */
    @Test
    fun aStepOfAnUnknownFlowFailsWithTheServersError() {
        // This slot is left as null if the check returned normally, and holds the exception if the
        // check threw.
        val outcome = arrayOfNulls<Any>(1)
        val call = Thread {
            outcome[0] = runCatching {
                // The flow id is swapped for one the server does not know, so the call that
                // fetches the step's documents fails.
                check { AuthStep.builder().setType(it.type).setAuthFlowId(AuthFlowId.create("gone", "check")).setAdditionalInfo(it.additionalInfo).build() }
            }.exceptionOrNull()
        }.apply { start() }
        val activity = nextScreen()
        waitFor { if (call.isAlive) null else true }
        // The stand-in's 1004 (unknown authentication flow), from the start call.
        assertEquals(1004, (outcome[0] as ControlledException).code)
        // The navigator screen closes even when the step fails.
        assertTrue(activity.isFinishing)
    }

    /** Runs the check, whose step (as [named] gives it) is signed on its screen; the check goes through. */
    private fun signTermsOnTheStep(named: (AuthStep) -> AuthStep) {
        val outcome = arrayOfNulls<Any>(1)
        // runCatching turns a normal return into null, and the elvis operator turns that null into
        // "done", so outcome is either "done" or the exception that was thrown.
        val call = Thread { outcome[0] = runCatching { check(named) }.exceptionOrNull() ?: "done" }.apply { start() }

        val activity = nextScreen()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AUTH_FRAGMENT") is DocumentSigningFragment)
        // The checkbox is only usable once it is shown, so the test waits for that before ticking
        // it.
        val checkbox = waitFor { activity.findViewById<CheckBox>(R.id.checkbox)?.takeIf { it.isShown } }
        val continueButton = activity.findViewById<View>(R.id.continueButton)!!
        // Continue stays disabled until the document is ticked, which is why the assertion comes
        // before the tick.
        assertFalse(continueButton.isEnabled)
        checkbox.isChecked = true
        continueButton.performClick()
        waitFor { if (call.isAlive) null else true }
        assertEquals("done", outcome[0])
        assertTrue(activity.isFinishing)
    }

    /** The app's document signing check over the MWS client, with the auth flow's retry and the auth module's step runner. */
    private fun check(named: (AuthStep) -> AuthStep) {
        // A new step runner is built over the signing screens on each run, and every step the
        // executor receives passes through named before the runner sees it.
        val steps = mws.steps(mws.documentSigningScreens())
        val executor = mws.flowExecutor { steps.execute(named(it)) }
        CheckDocumentSigningAuthApi(executor, mws.retrofit.create(CheckDocumentSigningAuthCall::class.java)).check()
    }
}
