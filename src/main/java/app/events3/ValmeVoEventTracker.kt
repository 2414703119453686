/*
 * Registers itself with the event controller when constructed and accepts only events whose id is
 * a key of eventsToTrack. Each accepted event becomes a ValmeVoEvent with the current timestamp
 * and empty additional info, passed to the status checker. Error events carrying a listed error
 * code are logged at debug level and dropped.
 */
package app.events3

import app.event.ErrorOccurredEvent
import app.event.Event
import app.event.EventController
import app.event.EventHandler
import app.info.AdditionalInfo
import app.rating.check.ValmeVoStatusChecker
import app.rating2.ValmeVoEvent
import device2.Clock
import org.slf4j.LoggerFactory

/**
 * A [EventHandler] for tracking in-app rating events.
 */
internal class ValmeVoEventTracker(
        eventController: EventController,
        private val eventsToTrack: Map<String, EventSource>,
        private val trackValmeVoUseCase: ValmeVoStatusChecker,
        private val timeProvider: Clock
) : EventHandler(predicate = { eventsToTrack.containsKey(it.id) }) {

    private val logger = LoggerFactory.getLogger(ValmeVoEventTracker::class.java)
    // Codes of ErrorOccurredEvent that are dropped instead of tracked.
    private val ignoredErrorCodes = listOf(101002, 101020, 101999)

    init {
        // Registration happens during construction, so no separate setup call is needed.
        eventController.register(this)
    }

    override suspend fun handle(event: Event) {
        if (event is ErrorOccurredEvent && ignoredErrorCodes.contains(event.errorCode)) {
            logger.debug("Error with error code [${event.errorCode}] occurred but will not tracked as in app rating event.")
            return
        }
        // The tracked event keeps the incoming event's id.
        trackValmeVoUseCase.track(ValmeVoEvent(event.id, timeProvider.timestamp(), AdditionalInfo.empty()))
    }
}
