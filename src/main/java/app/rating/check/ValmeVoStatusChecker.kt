/*
 * track forwards the event to the repository's recordEvent and returns that Result unchanged, so a
 * storage failure reaches the caller as whatever Result recordEvent gives.
 */
package app.rating.check

import app.rating2.ValmeVoEvent
import app.rating2.ValmeVoRepository

/**
 * Factory-scoped companion of ValmeVoChecker in the rating module; it shares the repository
 * singleton with the checker. The event tracker (which names it TrackValmeVoUseCase) records
 * the rating events through it.
 */
public class ValmeVoStatusChecker(
    private val valmeVoRepository: ValmeVoRepository,
) {
    public fun track(event: ValmeVoEvent): Result<Unit> = valmeVoRepository.recordEvent(event)
}
