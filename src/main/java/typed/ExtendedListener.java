/*
 * Marker interface that adds nothing beyond the EventSource type it extends.
 */
package typed;

import events.EventSource;

public interface ExtendedListener extends EventSource {
}
