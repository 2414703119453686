/*
 * Clears the stored rating timestamps and events, either directly through clear or once per
 * pending reset through resetIfRequested. The constructor registers the instance with the app
 * resetter so the resetter can invoke clear later. The tracker decides whether a reset is pending
 * and is told once it is done.
 */
package app.valmevo;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.rating.RatingEventStore;
import app.rating.TimestampStore;
import app.reset.AppListener;
import app.reset.AppResetter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clears cached in-app rating data when configured to do so.
 */
public final class ValmeVoReset implements AppListener {

    private final TimestampStore timestampSource;
    private final RatingEventStore eventSource;
    private final ValmeVoResetTracker resetTracker;
    private final Lazy<Logger> logger;

    public ValmeVoReset(AppResetter appResetter,
                             TimestampStore latestRequestTimestampDataSource,
                             RatingEventStore eventDataSource,
                             ValmeVoResetTracker valmeVoResetTracker) {
        Intrinsics.checkNotNullParameter(appResetter, "appResetter");
        Intrinsics.checkNotNullParameter(latestRequestTimestampDataSource, "latestRequestTimestampDataSource");
        Intrinsics.checkNotNullParameter(eventDataSource, "eventDataSource");
        Intrinsics.checkNotNullParameter(valmeVoResetTracker, "valmeVoResetTracker");
        this.timestampSource = latestRequestTimestampDataSource;
        this.eventSource = eventDataSource;
        this.resetTracker = valmeVoResetTracker;
        // The supplier takes the logger from the runtime class of this instance, and the lazy
        // wrapper delays that lookup until the first log call.
        final class LoggerSupplier extends Lambda implements Function0 {
            LoggerSupplier() {
                super(0);
            }

            @Override public final Logger invoke() {
                return LoggerFactory.getLogger(ValmeVoReset.this.getClass());
            }
        }

        this.logger = LazyKt.lazy(new LoggerSupplier());
        // Registration comes last, after every field is assigned, so the resetter only receives an
        // instance whose stores are already set.
        appResetter.registerClearable(this);
    }

    private Logger logger() {
        Object value = logger.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Logger) value;
    }

    public final void resetIfRequested() {
        // When no reset is pending, nothing is cleared or logged and the tracker is left
        // unchanged.
        if (resetTracker.isResetPending()) {
            logger().info("Clearing the ValmeVoRepository as configured.");
            clear();
            // Marking the reset done only after clear returns means a clear that throws leaves the
            // reset pending, so a later call retries it.
            resetTracker.markResetDone();
        }
    }

    @Override
    public void clear() {
        timestampSource.clear();
        eventSource.clearEvents();
    }
}
