/*
 * An immutable minute count that converts to milliseconds for timed waits and prints as, for
 * example, 5 min.
 */
package app.timing;

import java.util.concurrent.TimeUnit;

/**
 * A time limit, counted in whole minutes.
 */
public final class Timeout {
    private final long minutes;

    private Timeout(long minutes) {
        this.minutes = minutes;
    }

    public static Timeout of(long minutes) {
        return new Timeout(minutes);
    }

    public long toMillis() {
        // TimeUnit multiplies by 60000, so 2 gives 120000; very large counts saturate at
        // Long.MAX_VALUE.
        return TimeUnit.MINUTES.toMillis(minutes);
    }

    @Override
    public String toString() {
        return minutes + " min";
    }
}
