package device2;

import java.time.Instant;
import java.util.Calendar;

import app.time.Timestamp;

/**
 * <p>Interface for the system clock.</p>
 */
public interface Clock {

    /**
     * @return the current UTC time in milliseconds
     * @see System#currentTimeMillis()
     */
    long currentMillis();

    /**
     * @return the current UTC instant of time in milliseconds
     * @see System#currentTimeMillis()
     */
    Instant instant();

    /**
     * @return the current UTC timestamp
     * @see System#currentTimeMillis()
     */
    Timestamp timestamp();

    /**
     * @return the current local time
     * @see java.util.Calendar
     */
    Calendar getCurrentTime();
}
