package app.review

import android.app.Activity
import android.os.Looper
import app.condition.NotWithinTimeWindow
import app.condition.ScoreAtLeast
import app.di.ScreenData
import app.di.ModulesKt
import app.events3.EventScoreProvider
import app.info.AdditionalInfo
import app.logout.LogoutHandler
import app.rating.RatingEventStore
import app.rating2.ValmeVoEvent
import app.rating2.ValmeVoRepository
import app.reset.AppResetController
import app.security.crypto.StringEncryptor
import device2.SystemClock2
import java.lang.ref.WeakReference
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rating module's view model asks for the prompt once the stored events meet the conditions, and not before. */
@RunWith(RobolectricTestRunner::class)
class ValmeVoViewModelTest {

    // The encrypted store needs SQLCipher's native library; the events are kept in memory here.
    private class MemoryEventStore : RatingEventStore {
        val events = mutableListOf<ValmeVoEvent>()
        override fun storeEvent(valmeVoEvent: ValmeVoEvent): Any = events.add(valmeVoEvent).let { Unit }
        override fun loadEvents(): Any = events.toList()
        override fun clearEvents(): Any = events.clear()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun thePromptIsLaunchedOnlyOnceTheEventsMeetTheConditions() {
        val app = RuntimeEnvironment.getApplication()
        val systemClock = SystemClock2.create()
        val screenData = object : ScreenData {
            override val appResetter = AppResetController.create(app, LogoutHandler())
            override val preconditionChecks = listOf(ScoreAtLeast { 4 }, NotWithinTimeWindow(14, ChronoUnit.DAYS, systemClock))
            override val scoreProvider = EventScoreProvider(mapOf("SID.AuthorizationSuccessful" to 2))
            override val stringEncryptor: StringEncryptor get() = throw UnsupportedOperationException()
            override val clock = systemClock
        }
        val koin = startKoin {
            androidContext(app)
            modules(ModulesKt.dataModule(screenData, false), module { single<RatingEventStore> { MemoryEventStore() } })
        }.koin
        val repository = koin.get<ValmeVoRepository>()
        val launched = mutableListOf<WeakReference<*>>()
        val viewModel = ValmeVoViewModel(koin.get(), object : ValmeVoLauncher {
            override fun launch(activity: WeakReference<*>) { launched += activity }
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun askForPrompt() {
            viewModel.handleEvent(ValmeVoViewModel.Event.ActivityEvent(WeakReference(activity)))
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        fun authorised() = repository.recordEvent(ValmeVoEvent("SID.AuthorizationSuccessful", systemClock.timestamp(), AdditionalInfo.empty(), 0, null))

        authorised()
        askForPrompt()
        assertEquals(0, launched.size)

        authorised()
        askForPrompt()
        assertEquals(1, launched.size)
        assertEquals(activity, launched[0].get())
    }
}
