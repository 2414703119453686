package com.fensatia.sdk.internal;

/**
 * Interface representing an object which can be reset.
 *
 */
public interface Resettable {

    /**
     * Reset the object.
     *
     */
    void reset();
}
