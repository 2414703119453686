/*
 * Accepts events but drops them once a null event has been rejected.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class NullEventListener implements ErrorEventSink {
    @Override
    public void track(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }
}
