/*
 * Supplies the current time in milliseconds, letting time-based code use an injectable source.
 */
package com.fensatia.sdk.internal;

public interface Clock {
    long getMillis();
}
