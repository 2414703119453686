/*
 * Passes a precondition only while the clock's current time of day, taken in the system default
 * time zone, lies strictly between a start and an end time. Both bounds are fetched anew on each
 * check.
 */
package app.condition;

import app.rating.check.PreconditionCheck;
import app.rating.check.ScoredEvent;
import device2.Clock;
import kotlin.jvm.functions.Function0;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import app.time.Timestamp;
import kotlin.jvm.internal.Intrinsics;

public final class TimeOfDayInRange implements PreconditionCheck {

    private final Clock timeProvider;
    private final Function0<LocalTime> getStartTime;
    private final Function0<LocalTime> getEndTime;

    public TimeOfDayInRange(
        final Clock timeProvider,
        final Function0<LocalTime> getStartTime,
        final Function0<LocalTime> getEndTime
    ) {
        Intrinsics.checkNotNull(timeProvider, "timeProvider");
        Intrinsics.checkNotNull(getStartTime, "getStartTime");
        Intrinsics.checkNotNull(getEndTime, "getEndTime");

        this.timeProvider = timeProvider;
        this.getStartTime = getStartTime;
        this.getEndTime = getEndTime;
    }

    @Override
    public boolean check(final Timestamp influenceReceivedAt, final List<ScoredEvent> events) {
        Intrinsics.checkNotNull(events, "events");

        final LocalTime now = LocalDateTime.ofInstant(timeProvider.instant(), ZoneId.systemDefault()).toLocalTime();

        final boolean afterStart = now.isAfter(getStartTime.invoke());

        final boolean beforeEnd = now.isBefore(getEndTime.invoke());

        // Both bounds are exclusive, so a time equal to start or end fails. A range crossing
        // midnight, such as start 22:00 and end 06:00, never passes, because no time is both after
        // 22:00 and before 06:00.
        return afterStart && beforeEnd;
    }

}
