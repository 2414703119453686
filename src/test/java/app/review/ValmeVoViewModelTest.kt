/*
 * Feeds app events through an event bus into the rating tracker and an in-memory event store, then
 * asks the rating view model for a review prompt. The review flow is Play's FakeReviewManager,
 * served through a Robolectric shadow of ReviewManagerFactory that records each activity the flow
 * is launched on. The score conditions come from the weights map: a prompt needs a score of at
 * least 4. Each test first tracks events, then calls askForPrompt, then reads the recorded
 * launches.
 */
package app.review

import android.app.Activity
import android.content.Context
import android.os.Looper
import app.condition.EventOccurredWithin
import app.condition.NotWithinTimeWindow
import app.condition.ScoreAtLeast
import app.di.ModulesKt
import app.di.ScreenData
import app.event.ErrorOccurredEvent
import app.events3.EventScoreProvider
import app.events3.EventTypes
import app.events3.ValmeVoEventTracker
import app.logout.LogoutHandler
import app.rating.RatingEventStore
import app.rating2.ValmeVoEvent
import app.reset.AppResetController
import app.security.crypto.StringEncryptor
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.android.play.core.tasks.Task
import device2.SystemClock2
import events.EventBus
import java.lang.ref.WeakReference
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Events tracked on the app's event bus reach the rating tracker and its store; the rating module's
 * view model then has Play's review flow (its FakeReviewManager) launched once the stored events
 * meet the conditions, and not before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ValmeVoViewModelTest.PlayReviewManagerFactory::class], instrumentedPackages = ["com.google.android.play.core.review"])
class ValmeVoViewModelTest {

    /** Hands the app Play's FakeReviewManager in place of the store's, noting each review flow launched. */
    @Implements(ReviewManagerFactory::class)
    class PlayReviewManagerFactory {
        companion object {
            /**
             * The list is static and lives across tests, so start clears it before each test.
             */
            val shown = mutableListOf<Activity>()

            @JvmStatic
            @Implementation
            fun create(context: Context): ReviewManager = object : FakeReviewManager(context) {
                // The activity is recorded only after the fake launch returns, so an entry means a
                // review flow was really started.
                override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> =
                    super.launchReviewFlow(activity, reviewInfo).also { shown += activity }
            }
        }
    }

    // The encrypted store needs SQLCipher's native library; the events are kept in memory here.
    private class MemoryEventStore : RatingEventStore {
        val events = mutableListOf<ValmeVoEvent>()
        /**
         * The interface returns Any, so the Boolean from add is turned into Unit.
         */
        override fun storeEvent(valmeVoEvent: ValmeVoEvent): Any = events.add(valmeVoEvent).let { Unit }
        override fun loadEvents(): Any = events.toList()
        override fun clearEvents(): Any = events.clear()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val systemClock = SystemClock2.create()
    /**
     * With Dispatchers.Unconfined, the bus's coroutines start in the thread that calls track, not
     * on a pool.
     */
    private val bus = EventBus(CoroutineScope(Dispatchers.Unconfined))
    private lateinit var koin: Koin

    @Before
    fun start() {
        PlayReviewManagerFactory.shown.clear()
        val screenData = object : ScreenData {
            override val appResetter = AppResetController.create(app, LogoutHandler())
            // With the weights below, one authorization (2) and one card registration (2) give 4,
            // which passes ScoreAtLeast 4. Two authorizations (4) and an error (-2) give 2, which
            // fails it.
            override val preconditionChecks = listOf(
                ScoreAtLeast { 4 },
                NotWithinTimeWindow(14, ChronoUnit.DAYS, systemClock),
                EventOccurredWithin("TpmwEvent.ErrorOccurred", 7, ChronoUnit.DAYS, systemClock),
            )
            override val scoreProvider = EventScoreProvider(weights)
            // Nothing on the tested path may use an encryptor; a call would throw and fail the
            // test.
            override val stringEncryptor: StringEncryptor get() = throw UnsupportedOperationException()
            override val clock = systemClock
        }
        koin = startKoin {
            androidContext(app)
            // The second module supplies the RatingEventStore as a MemoryEventStore, which needs
            // no native database library.
            modules(ModulesKt.dataModule(screenData, false), module { single<RatingEventStore> { MemoryEventStore() } })
        }.koin
        @Suppress("UNCHECKED_CAST")
        ValmeVoEventTracker(bus, weights as Map<String, Nothing>, koin.get(), systemClock)
    }

    @After
    fun stop() = stopKoin()

    /**
     * Built lazily, so the activity is created on first use, after Koin has started.
     */
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun askForPrompt() {
        koin.get<ValmeVoViewModel>().handleEvent(ValmeVoViewModel.Event.ActivityEvent(WeakReference(activity)))
        // Idles the main looper 50 times with 10 ms pauses, about half a second, so that results
        // posted from other threads get handled before the assertions.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun thePromptIsShownOnlyOnceTheTrackedEventsMeetTheConditions() {
        bus.track(EventTypes.SuccessfulAuthorizationEvent())
        // This code is not counted, so the score stays at 2 and no prompt may appear.
        bus.track(ErrorOccurredEvent(101002)) // a code the tracker leaves out
        askForPrompt()
        assertEquals(emptyList<Activity>(), PlayReviewManagerFactory.shown)

        bus.track(EventTypes.SuccessfulCardRegistrationEvent())
        askForPrompt()
        // Exactly one launch is expected, on the activity that was passed in.
        assertEquals(listOf(activity), PlayReviewManagerFactory.shown)
    }

    @Test
    fun aTrackedErrorHoldsThePromptBack() {
        bus.track(EventTypes.SuccessfulAuthorizationEvent())
        bus.track(EventTypes.SuccessfulAuthorizationEvent())
        bus.track(ErrorOccurredEvent(500))
        askForPrompt()
        assertEquals(emptyList<Activity>(), PlayReviewManagerFactory.shown)
    }

    private companion object {
        val weights = mapOf(
            "SID.CardRegistrationSuccessful" to 2, "SID.AuthorizationSuccessful" to 2, "TpmwEvent.ErrorOccurred" to -2,
        )
    }
}
