package app.rating.check

import app.condition.EventOccurredWithin
import app.condition.NotWithinTimeWindow
import app.condition.ScoreAtLeast
import app.condition.TimeOfDayInRange
import app.events3.EventScoreProvider
import app.info.AdditionalInfo
import app.rating.RatingEventStore
import app.rating.TimestampPreferences
import app.rating.data.DefaultValmeVoRepository
import app.rating2.ScoreProvider
import app.rating2.ValmeVoEvent
import device2.SystemClock2
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Stored events are scored, the conditions decide, and a prompt is not asked for twice in the window. */
@RunWith(RobolectricTestRunner::class)
class ValmeVoCheckerTest {

    // The encrypted store needs SQLCipher's native library; the events are kept in memory here.
    private class MemoryEventStore : RatingEventStore {
        val events = mutableListOf<ValmeVoEvent>()
        override fun storeEvent(valmeVoEvent: ValmeVoEvent): Any = events.add(valmeVoEvent).let { Unit }
        override fun loadEvents(): Any = events.toList()
        override fun clearEvents(): Any = events.clear()
    }

    private val clock = SystemClock2.create()
    private val repository = DefaultValmeVoRepository(MemoryEventStore(), TimestampPreferences(RuntimeEnvironment.getApplication()))
    private val checker = ValmeVoChecker(
        listOf(
            ScoreAtLeast { 4 },
            NotWithinTimeWindow(14, ChronoUnit.DAYS, clock),
            EventOccurredWithin("TpmwEvent.ErrorOccurred", 7, ChronoUnit.DAYS, clock),
        ),
        repository,
        EventScoreProvider(mapOf("SID.AuthorizationSuccessful" to 2, "TpmwEvent.ErrorOccurred" to -2)),
        clock,
        Dispatchers.Unconfined,
    )

    private fun record(eventId: String) = repository.recordEvent(ValmeVoEvent(eventId, clock.timestamp(), AdditionalInfo.empty()))

    @Test
    fun ratingIsDesiredOnlyOnceTheEventsReachTheThreshold() = runBlocking {
        record("SID.AuthorizationSuccessful")
        assertEquals(RatingDecision.NOT_DESIRED, checker.decideRating())
        record("SID.AuthorizationSuccessful")
        assertEquals(RatingDecision.DESIRED, checker.decideRating())
        record("SID.AuthorizationSuccessful")
        record("SID.AuthorizationSuccessful")
        assertEquals(RatingDecision.NOT_DESIRED, checker.decideRating())
    }

    @Test
    fun aRecentErrorHoldsThePromptBackWhateverTheScore() = runBlocking {
        repeat(3) { record("SID.AuthorizationSuccessful") }
        record("TpmwEvent.ErrorOccurred")
        assertEquals(RatingDecision.NOT_DESIRED, checker.decideRating())
    }

    @Test
    fun outsideTheConfiguredHoursThePromptWaitsWhateverTheScore() = runBlocking {
        // The device's clock reads 09:00; the configuration allows 10:00 to 20:00.
        val nineAm = object : SystemClock2() {
            override fun instant(): Instant = LocalDate.now().atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant()
        }
        val hours = ValmeVoChecker(
            listOf(ScoreAtLeast { 4 }, TimeOfDayInRange(nineAm, { LocalTime.of(10, 0) }, { LocalTime.of(20, 0) })),
            repository, EventScoreProvider(mapOf("SID.AuthorizationSuccessful" to 2)), nineAm, Dispatchers.Unconfined,
        )
        repeat(3) { record("SID.AuthorizationSuccessful") }
        assertEquals(RatingDecision.NOT_DESIRED, hours.decideRating())
    }

    @Test
    fun aScoreThatCannotBeComputedMeansNoPrompt() = runBlocking {
        val failing = ValmeVoChecker(listOf(ScoreAtLeast { 4 }), repository,
            object : ScoreProvider {
                override fun calculateScore(event: ValmeVoEvent): Int = throw IllegalStateException("no score")
            }, clock, Dispatchers.Unconfined)
        record("SID.AuthorizationSuccessful")
        assertEquals(RatingDecision.NOT_DESIRED, failing.decideRating())
    }
}
