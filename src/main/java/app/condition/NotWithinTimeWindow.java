package app.condition;

import app.rating.check.PreconditionCheck;
import app.rating.check.ScoredEvent;
import device2.Clock;
import java.time.Instant;
import java.time.temporal.TemporalUnit;
import java.util.List;
import app.time.Timestamp;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes when at least the given duration has passed since the last influence was received.
 */
public final class NotWithinTimeWindow implements PreconditionCheck {

    private final long duration;
    private final TemporalUnit timeUnit;
    private final Clock timeProvider;

    /**
     * Constructs a new not within time window condition.
     *
     * @param duration   the duration
     * @param timeUnit   the time unit of the duration
     * @param timeProvider the time provider
     */
    public NotWithinTimeWindow(final long duration, final TemporalUnit timeUnit, final Clock timeProvider) {
        Intrinsics.checkNotNull(timeUnit, "timeUnit");
        Intrinsics.checkNotNull(timeProvider, "timeProvider");

        this.duration = duration;
        this.timeUnit = timeUnit;
        this.timeProvider = timeProvider;
    }

    @Override
    public boolean check(final Timestamp influenceReceivedAt, final List<ScoredEvent> events) {
        Intrinsics.checkNotNull(events, "events");

        if (influenceReceivedAt == null) {
            return true; // no influence received yet, so we are not in a time window
        } else {
            // true if at least the given duration has passed since the last influence
            final Instant minInstant = timeProvider.instant().minus(duration, timeUnit);
            final Instant receivedInstant = Instant.ofEpochMilli(influenceReceivedAt.getMillis());

            // Passes when the window start is at or after the receive time, so exactly `duration`
            // ago counts as passed. For example, 30 MINUTES at 10:30 with a receive time of 10:00
            // passes.
            return !minInstant.isBefore(receivedInstant);
        }
    }

}
