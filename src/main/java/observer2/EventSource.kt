/*
 * Subject whose listeners each receive TooltipRequest objects through accept.
 */
package observer2

import observer.Subject
import tooltip.TooltipRequest

interface EventSource : Subject<EventSource.Listener> {
    interface Listener {
        fun accept(request: TooltipRequest)
    }
}
