/*
 * Keeps handlers in a copy-on-write list. track tests each handler's predicate on the caller's
 * thread and launches handle in the scope only for matches. The default scope's SupervisorJob
 * keeps one failed handler from cancelling the scope.
 */
package events

import app.event.ErrorEventSink
import app.event.Event
import app.event.EventController
import app.event.EventHandler
import app.event.EventTracker
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's event bus: each event tracked on it is handed, in a coroutine of [scope], to every
 * registered handler whose predicate accepts it. A failing handler is logged by the tracker's
 * exception handler and does not stop the others.
 */
class EventBus @JvmOverloads constructor(
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default + CoroutineName("TpmwEventTracker") + EventTracker.getTracker()
    ),
) : EventController, ErrorEventSink {
    /**
     * register may run while track iterates. A handler added mid-track misses that event, and one
     * added twice handles each event twice.
     */
    private val handlers = CopyOnWriteArrayList<EventHandler>()

    override fun register(handler: EventHandler) {
        handlers.add(handler)
    }

    override fun track(event: Event) {
        for (handler in handlers) {
            if (handler.predicate(event)) {
                scope.launch { handler.handle(event) }
            }
        }
    }
}
