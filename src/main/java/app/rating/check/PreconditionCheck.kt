/*
 * Declares one boolean test over the last request time and the scored events.
 */
package app.rating.check

import app.time.Timestamp

public fun interface PreconditionCheck {
    public fun check(
        lastRequestTimestamp: Timestamp?,
        events: List<ScoredEvent>,
    ): Boolean
}
