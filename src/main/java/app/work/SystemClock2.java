package app.work;

/**
 * A {@link Clock} backed by the system time.
 */
public class SystemClock2 implements Clock {

    @Override
    public long currentTimeMillis() {
        // Wall-clock time, so values can jump if the device clock is changed.
        return System.currentTimeMillis();
    }
}
