/*
 * Adapts the Java event store, whose methods return Object, to Kotlin Result by passing each value
 * through kotlin.Result's reflective box-impl; the timestamp store is called directly.
 * storeRequestTimestamp chains the calls with mapCatching, so the timestamp is saved only after
 * clearing succeeded, and an exception from saveTimestamp becomes a failed Result.
 */
package app.rating.data

import app.rating.RatingEventStore
import app.rating.TimestampStore
import app.rating2.ValmeVoEvent
import app.rating2.ValmeVoRepository
import app.time.Timestamp

/**
 * Repository over the encrypted event store and the request-time preferences.
 */
public class DefaultValmeVoRepository(
    private val eventStore: RatingEventStore,
    private val timestampStore: TimestampStore,
) : ValmeVoRepository {

    override fun recordEvent(event: ValmeVoEvent): Result<Unit> = eventStore.storeEvent(event).asResult()

    override fun getEvents(): Result<List<ValmeVoEvent>> = eventStore.loadEvents().asResult()

    // A rating request starts a new round: the events so far are cleared, then its time is stored.
    override fun storeRequestTimestamp(requestTimestamp: Timestamp): Result<Unit> =
        eventStore.clearEvents().asResult<Unit>().mapCatching { timestampStore.saveTimestamp(requestTimestamp) }

    override fun getLastRequestTime(): Timestamp? = timestampStore.get()

    // The store is Java and hands back a Result in its unboxed form (the value, or the failure).
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.asResult(): Result<T> = BOX.invoke(null, this) as Result<T>

    private companion object {
        // The static box-impl method is looked up once; invoking it with a null receiver makes the
        // static call.
        private val BOX = Result::class.java.getMethod("box-impl", Any::class.java)
    }
}
