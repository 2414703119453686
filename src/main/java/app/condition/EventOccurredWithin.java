/*
 * Passes a precondition only when no event with the configured id happened inside the recent
 * window ending at the clock's current time. check scans the scored events and returns false at
 * the first matching event that is newer than now minus the window. An empty list, or one with no
 * such event, passes.
 */
package app.condition;

import app.rating.check.PreconditionCheck;
import app.rating.check.ScoredEvent;
import device2.Clock;
import java.time.Instant;
import java.time.temporal.TemporalUnit;
import java.util.List;
import app.time.Timestamp;
import kotlin.jvm.internal.Intrinsics;

public final class EventOccurredWithin implements PreconditionCheck {

    private final String eventId;
    private final long window;
    private final TemporalUnit timeUnit;
    private final Clock timeProvider;

    public EventOccurredWithin(final String eventId, final long window, final TemporalUnit timeUnit, final Clock timeProvider) {
        Intrinsics.checkNotNull(eventId, "eventId");
        Intrinsics.checkNotNull(timeUnit, "timeUnit");
        Intrinsics.checkNotNull(timeProvider, "timeProvider");

        this.eventId = eventId;
        this.window = window;
        this.timeUnit = timeUnit;
        this.timeProvider = timeProvider;
    }

    @Override
    public boolean check(final Timestamp influenceReceivedAt, final List<ScoredEvent> events) {
        Intrinsics.checkNotNull(events, "events");

        boolean allOutsideTimeWindow = true;

        for (final ScoredEvent event : events) {
            if (Intrinsics.areEqual(event.getEvent().getEventId(), this.eventId)) {
                // The cutoff is exclusive. With a window of 2 hours and now at 12:00, an event at
                // 10:30 fails the check, while one at exactly 10:00 is not counted.
                final Instant considerIfOneSince = timeProvider.instant().minus(window, timeUnit);
                final Instant eventOccurredAt = Instant.ofEpochMilli(event.getEvent().getTimestamp().getMillis());
                final boolean eventOccurredWithinTimeWindow = considerIfOneSince.isBefore(eventOccurredAt);

                if (eventOccurredWithinTimeWindow) {
                    allOutsideTimeWindow = false;
                    break;
                }

            }

        }


        return allOutsideTimeWindow;
    }

}
