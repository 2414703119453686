/*
 * Clock backed by the live system time. Each method reads the time again, so two calls, even to
 * the same method, can return different moments.
 */
package device2;

import java.time.Instant;
import java.util.Calendar;

import app.time.Timestamp;

/**
 * System clock implementation of the {@link Clock} interface for production use.
 */
public class SystemClock2 implements Clock {

    public static Clock create() {
        return new SystemClock2();
    }

    @Override /* implements Clock */
    public long currentMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Instant instant() {
        return Instant.now();
    }

    @Override
    public Timestamp timestamp() {
        // This reads the clock on its own, so it can differ from a separate currentMillis or
        // instant call.
        return Timestamp.fromMillis(System.currentTimeMillis());
    }

    @Override
    public Calendar getCurrentTime() {
        // Calendar.getInstance uses the default time zone and locale, which gives local time
        // rather than UTC.
        return Calendar.getInstance();
    }

}
