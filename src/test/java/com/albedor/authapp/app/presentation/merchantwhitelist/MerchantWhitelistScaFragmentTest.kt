/*
 * Runs a merchant whitelist update against the StubMws server on a background thread. The update's
 * auth flow goes through a push step, which the navigator screen shows while the call waits. The
 * executor wires that flow with a fragment factory that chooses a screen by the push type, plus a
 * Koin module that supplies the push session and the step switch, both built on the same server.
 * The main thread checks which fragment is shown, then waits for the call thread to end and checks
 * that the update returned normally.
 */
package com.albedor.authapp.app.presentation.merchantwhitelist

import app.errors2.ControlledException
import app.request.CallExecutor
import auth.stepswitch.AuthStepSwitch
import cancel.CancelFragment
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactory
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthNavigatorActivity
import com.albedor.tpmw.authentication.app.presentation.push.PushAuthSession
import com.albedor.tpmw.card.StubMws
import com.albedor.tpmw.card.authFlow
import com.albedor.tpmw.card.flowExecutor
import com.albedor.tpmw.card.nextScreen
import com.albedor.tpmw.card.signer
import com.albedor.tpmw.card.stepSwitch
import com.albedor.tpmw.card.waitFor
import com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthCall
import com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthRepository
import com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthCall
import com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthRepository
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistUpdater
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.UpdateMerchantWhitelistCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import session.AuthSession

/**
 * A change of a card's trusted merchants is approved by push: the stand-in names a push step of
 * type MWL, which AuthNavigatorActivity shows as MerchantWhitelistScaFragment (AuthFlowSetup's
 * cancelStep); the push approved by the server, the flow finishes and the change goes through.
 */
@RunWith(RobolectricTestRunner::class)
class MerchantWhitelistScaFragmentTest {

    private val mws = StubMws()

    @After
    fun stopServer() {
        mws.server.destroy()
    }

    @Test
    fun theMwlPushStepShowsTheMerchantWhitelistScreenUntilApproved() {
        // This one-slot array carries the thread's result to the test: "done" on success, or the
        // ControlledException that was caught.
        val outcome = arrayOfNulls<Any>(1)
        // The update waits for its push step to finish, so it runs on its own thread while the
        // test thread looks at the screen that opens.
        val call = Thread {
            outcome[0] = try {
                MerchantWhitelistUpdater(executor(), mws.retrofit.create(UpdateMerchantWhitelistCall::class.java))
                    .updateMerchantWhitelist("card-1", listOf("Corner Bookshop"))
                "done"
            } catch (e: ControlledException) {
                e
            }
        }.apply { start() }
        // The fragment is looked up under the navigator's AUTH_FRAGMENT tag.
        val activity = nextScreen()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AUTH_FRAGMENT") is MerchantWhitelistScaFragment)
        // The lambda gives null while the call thread is alive and true once it has ended. After
        // that, the thread's write to outcome is visible here, because the thread has terminated.
        waitFor { if (call.isAlive) null else true }
        assertEquals("done", outcome[0])
    }

    /** The auth flow CallExecutor over the stand-in, with the push step's screen as AuthFlowSetup.cancelStep picks it. */
    private fun executor(): CallExecutor = mws.flowExecutor(
        authFlow(
            AuthFragmentFactory.builder()
                .pushNotificationAuth {
                    // Only a push whose sidPushNotificationAuthType is exactly MWL gets the
                    // merchant whitelist screen. Any other type, or a missing one (the safe call
                    // yields null), gets the cancel screen.
                    if (it.get("sidPushNotificationAuthType")?.asString == "MWL") MerchantWhitelistScaFragment.newInstance(MerchantWhitelistScaFragment.Config.create(false))
                    else CancelFragment.newInstance(CancelFragment.CancelConfig.create(false))
                }
                .build(),
            module {
                // The start and finish repositories share the server's in-session client, and the
                // PushAuthSession signs with the server's signer.
                single<AuthSession> {
                    PushAuthSession(
                        StartPushAuthRepository(mws.inSession, mws.retrofit.create(StartPushAuthCall::class.java)),
                        FinishPushAuthRepository(mws.inSession, mws.retrofit.create(FinishPushAuthCall::class.java)),
                        mws.signer(),
                    )
                }
                // The step switch comes from the same StubMws, so the flow's steps follow what
                // this server answers.
                single<AuthStepSwitch> { mws.stepSwitch() }
            },
        ),
    )
}
