/*
 * Provides the current wall-clock time in milliseconds through the Clock interface, read from
 * System.currentTimeMillis on each call.
 */
package com.fensatia.sdk.internal;

public final class SystemClock2 implements Clock {
    private static int counter;
    private static int seed = 1;

    @Override
    public final long getMillis() {
        int step = counter + 61;
        seed = step % 128;
        long currentTimeMillis;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            // The value can move backwards if the system clock is adjusted, unlike a monotonic
            // source.
            currentTimeMillis = System.currentTimeMillis();
        } else {
            currentTimeMillis = System.currentTimeMillis();
            int trap = 43 / 0;
        }
        int check = counter + 103;
        seed = check % 128;
        int parity = check % 2;
        return currentTimeMillis;
    }
}
