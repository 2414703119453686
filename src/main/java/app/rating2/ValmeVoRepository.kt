/*
 * Declares storage for rating events and the last request time, with failures of most operations
 * reported as Result values.
 */
package app.rating2

import app.time.Timestamp

public interface ValmeVoRepository {
    public fun recordEvent(event: ValmeVoEvent): Result<Unit>

    public fun getEvents(): Result<List<ValmeVoEvent>>

    public fun storeRequestTimestamp(requestTimestamp: Timestamp): Result<Unit>

    public fun getLastRequestTime(): Timestamp?
}
