/*
 * Decides whether an in-app rating request is wanted, running on the given dispatcher. It reads
 * the last request time and the stored events from the repository, scores each event, and passes
 * both to every precondition check. Only when all checks pass is the current clock time stored as
 * the new request time and DESIRED returned. Any failure to read the events, run the checks or
 * store the timestamp is logged and yields NOT_DESIRED.
 */
package app.rating.check

import app.rating2.ValmeVoEvent
import app.rating2.ValmeVoRepository
import app.rating2.ScoreProvider
import device2.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.time.Timestamp
import org.slf4j.Logger
import org.slf4j.LoggerFactory

public class ValmeVoChecker @JvmOverloads constructor(
    private val preconditions: List<PreconditionCheck>,
    private val valmeVoRepository: ValmeVoRepository,
    private val scoreProvider: ScoreProvider,
    private val timeProvider: Clock,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val logger: Logger = LoggerFactory.getLogger(ValmeVoChecker::class.java),
) {
    public suspend fun decideRating(): RatingDecision = withContext(dispatcher) {
        val lastRequestTimestamp = valmeVoRepository.getLastRequestTime()
        val allEvents =
            valmeVoRepository.getEvents().getOrElse { exception ->
                logger.error("Failed getting the in app rating events", exception)
                // Returns from the whole withContext block, so no precondition is checked.
                return@withContext RatingDecision.NOT_DESIRED
            }

        val decision = checkPreconditions(lastRequestTimestamp, allEvents)

        // Only DESIRED goes on, so a NOT_DESIRED result leaves the stored request timestamp
        // untouched.
        if (decision != RatingDecision.DESIRED) {
            return@withContext decision
        }

        // Store the timestamp of this rating request
        valmeVoRepository
            .storeRequestTimestamp(timeProvider.timestamp())
            .onFailure { exception ->
                logger.error(
                    "Clearing in app rating events / storing request timestamp failed",
                    exception,
                )
                return@withContext RatingDecision.NOT_DESIRED
            }

        decision
    }

    private fun checkPreconditions(
        lastRequestTimestamp: Timestamp?,
        allEvents: List<ValmeVoEvent>,
    ): RatingDecision {
        return try {
            val eventsWithScores = allEvents.map { ScoredEvent(it, scoreProvider.calculateScore(it)) }

            // An empty precondition list passes, and all stops at the first check that returns
            // false.
            if (preconditions.all { it.check(lastRequestTimestamp, eventsWithScores) }) {
                RatingDecision.DESIRED
            } else {
                RatingDecision.NOT_DESIRED
            }
        } catch (e: Exception) {
            logger.error("Checking of in app rating precondition failed", e)
            RatingDecision.NOT_DESIRED
        }
    }
}
