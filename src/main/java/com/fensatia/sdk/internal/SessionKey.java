/*
 * Holds a DateQuery, a Clock and a timestamp in final fields. The one-argument constructor fills
 * the last two with a new SystemClock2 and a fixed constant.
 */
package com.fensatia.sdk.internal;

/**
 * Holds a {@link DateQuery} together with a {@link Clock} and a fixed timestamp.
 */
public final class SessionKey
{

    private final Clock store;
    private final DateQuery key;
    private final long timestamp;

    public SessionKey(DateQuery key)
    {
        // The timestamp here is a fixed value, not read from the clock.
        this(key, newStore(), 1374072555L);
    }

    public SessionKey(DateQuery key, Clock store, long timestamp)
    {
        this.store = store;
        this.key = key;
        this.timestamp = timestamp;
    }

    private static Clock newStore()
    {
        return new SystemClock2();
    }


    public DateQuery getKey()
    {
        return key;
    }


    Clock getStore()
    {
        return store;
    }


    long getTimestamp()
    {
        return timestamp;
    }

}
