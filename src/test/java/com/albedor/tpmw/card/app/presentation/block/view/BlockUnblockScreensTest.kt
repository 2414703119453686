/*
 * Drives the card block and unblock screens end to end under Robolectric against StubMws. Each
 * test restarts Koin with the auth flow executor and the four block and unblock Retrofit calls,
 * all built on StubMws. runAction opens a screen, presses its action button and fills the OTP step
 * that appears with mws.lastOtp(). It then submits the step and pumps the main looper until the
 * screen finishes or shows "Unknown title". The card's resulting state is then read back from the
 * server through GetCardsCall in the shared session. The companion creates the server and
 * synchronous image loading once for the class and tears Koin and the server down after it.
 */
package com.albedor.tpmw.card.app.presentation.block.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.di3.QualifierRegistry
import app.di5.ExecutorHolder
import app.otp.OtpFragment
import auth.stepswitch.AuthStepSwitch
import callbacks.Callbacks
import com.albedor.threeds.identification.app.R as OtpR
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactory
import com.albedor.tpmw.authentication.otp.OtpAuthenticator
import com.albedor.tpmw.card.StubMws
import com.albedor.tpmw.card.authFlow
import com.albedor.tpmw.card.flowExecutor
import com.albedor.tpmw.card.nextScreen
import com.albedor.tpmw.card.otpAuthenticator
import com.albedor.tpmw.card.stepSwitch
import com.albedor.tpmw.card.waitFor
import com.albedor.tpmw.card.app.R
import com.albedor.tpmw.card.app.presentation.unblock.view.TpmwUnblockCardActivity
import com.albedor.tpmw.mws.v2.cards.BlockCardCall
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateCall
import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateCall
import com.albedor.tpmw.mws.v2.cards.GetCardsCall
import com.albedor.tpmw.mws.v2.cards.UnblockCardCall
import com.albedor.tpmw.threeds.identification.app.presentation.enteridcode.config.EnterIdCodeConfig
import flow.AuthFlow
import images.ImageLoader
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import topmessage.TopMessageProvider
import localization.Localization
import localization.ResourceLocalizer
import app.message.config.TopMessageConfig

/**
 * The block and unblock screens against the MWS stand-in: the action meets the OTP step, which the
 * auth module's step runner shows in AuthNavigatorActivity (the code the stand-in sent is entered
 * there as the user's), the screen polls the card's state and closes
 * with RESULT_OK once the card is blocked, then unblocked; unblocking an active card ends in the
 * server's error, which the app's error handler shows at the top of the screen that stays.
 */
@RunWith(RobolectricTestRunner::class)
class BlockUnblockScreensTest {

    /**
     * One server serves both tests, so a card state changed by one test is what the other test
     * finds.
     */
    companion object {
        lateinit var mws: StubMws

        @BeforeClass @JvmStatic
        fun start() {
            mws = StubMws()
            // Image work runs on the calling thread, and the loader ignores its arguments and only
            // hands back a callback whose onFinished does nothing, so screens with images need
            // neither network nor a background thread.
            ExecutorHolder.imageLoadingExecutor = java.util.concurrent.Executor { it.run() }
            ExecutorHolder.config = object : ExecutorHolder.Config() {
                override fun getImageLoader() = ImageLoader { _, _, _ ->
                    object : Callbacks.BaseCallback() { override fun onFinished() {} }
                }
            }
        }

        @AfterClass @JvmStatic
        fun stop() {
            stopKoin()
            mws.server.destroy()
        }
    }

    /**
     * A getter, so every read returns mws.inSession at the time of the call rather than a value
     * captured when the test object was built.
     */
    private val session get() = mws.inSession

    private fun startKoinOnStandIn() {
        // Any context left by an earlier test is stopped first, since Koin refuses to start a
        // second global context.
        stopKoin()
        startKoin {
            modules(module {
                // Registered under the qualifier from QualifierRegistry, so only lookups that ask
                // for that qualifier get the flow built from screens().
                single(QualifierRegistry.INSTANCE.authFlowExecutor) { mws.flowExecutor(screens()) }
                single { mws.retrofit.create(BlockCardCall::class.java) }
                single { mws.retrofit.create(FetchBlockCardStateCall::class.java) }
                single { mws.retrofit.create(UnblockCardCall::class.java) }
                single { mws.retrofit.create(FetchUnblockCardStateCall::class.java) }
            })
        }
    }

    /**
     * The screen reads the card from the "cardId" extra, which defaults to "card-1". The activity
     * is returned once it finishes or shows the error, or when the wait below runs out.
     */
    private fun <A : Activity> runAction(screen: Class<A>, cardId: String = "card-1"): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("cardId", cardId)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        activity.findViewById<View>(R.id.actionButton)!!.performClick()
        // The lambda yields null until the OTP input exists and is shown; the EditText that
        // waitFor hands back then gets the code StubMws last issued.
        val step = nextScreen()
        waitFor { step.findViewById<EditText>(OtpR.id.otpInput)?.takeIf { it.isShown } }.setText(mws.lastOtp())
        step.findViewById<View>(OtpR.id.submitButton)!!.performClick()
        // Up to 1000 rounds of 10 ms, about 10 seconds in all. Each round sleeps so the network
        // work can progress, then runs what it posted to the main looper. The loop stops early
        // when the activity is finishing or when "Unknown title" appears among its texts. If
        // neither happens, the activity is returned anyway and the test's assertions decide.
        for (i in 0 until 1000) {
            if (activity.isFinishing || texts(activity.window.decorView).contains("Unknown title")) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    /** The auth module over the stand-in, whose OTP step shows as AuthFlowSetup does for otpType ID_CODE. */
    private fun screens(): AuthFlow = authFlow(
        AuthFragmentFactory.builder()
            .otpAuth { OtpFragment.newInstance(EnterIdCodeConfig.builder().setTitle("Confirm").setMessage("Enter the code").setHint("").build()) }
            .build(),
        module {
            // Both bindings go into the module passed to authFlow, so the OTP check and step
            // switching are answered by StubMws's implementations.
            single<OtpAuthenticator> { mws.otpAuthenticator() }
            single<AuthStepSwitch> { mws.stepSwitch() }
        },
    )

    @Test
    fun unblockingAnActiveCardShowsTheServersErrorAndStays() {
        startKoinOnStandIn()

        // The app's start: top messages for its screens (the tracker an earlier test's application kept is dropped).
        TopMessageProvider::class.java.getDeclaredField("tracker").apply { isAccessible = true }.set(null, null)
        TopMessageProvider.init(RuntimeEnvironment.getApplication(), TopMessageConfig.of(3))
        Localization.init(ResourceLocalizer.create(RuntimeEnvironment.getApplication()))

        // card-2 is ACTIVE, so the server refuses to unblock it. runAction returns as soon as
        // "Unknown title" shows, and the next lines check that the screen stayed open and the
        // state did not change.
        val unblock = runAction(TpmwUnblockCardActivity::class.java, "card-2")
        assertEquals(false, unblock.isFinishing)
        assertTrue(texts(unblock.window.decorView).contains("Unknown title"))
        assertEquals("ACTIVE", cardState("card-2"))
    }

    /**
     * Collects the text of every TextView under a view, depth first in child order; other leaf
     * views give nothing. For example, a group holding TextView "A" and a group with TextView "B"
     * gives ["A", "B"]. Button and EditText extend TextView, so their texts are included too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists all cards in the shared session and returns the state of the one with cardId. first
     * throws NoSuchElementException when no card has that id, and the !! throw
     * NullPointerException when the body or its card list is null.
     */
    private fun cardState(cardId: String = "card-1"): String? {
        val call = mws.retrofit.create(GetCardsCall::class.java)
        val list = GetCardsCall.RequestBody()
        return session.execute(list) { call.listCards(list) }.body!!.cards!!.first { it.id == cardId }.state
    }

    @Test
    fun blocksThenUnblocksTheCardThroughItsScreens() {
        startKoinOnStandIn()

        // Block comes first because unblocking card-1 only succeeds once it is blocked. The final
        // check expects card-1 back to ACTIVE.
        val block = runAction(TpmwBlockCardActivity::class.java)
        assertEquals("Block card title", block.findViewById<TextView>(R.id.headline)!!.text.toString())
        assertEquals(Activity.RESULT_OK, shadowOf(block).resultCode)
        assertEquals("BLOCKED", cardState())

        val unblock = runAction(TpmwUnblockCardActivity::class.java)
        assertEquals(Activity.RESULT_OK, shadowOf(unblock).resultCode)
        assertEquals("ACTIVE", cardState())
    }
}
