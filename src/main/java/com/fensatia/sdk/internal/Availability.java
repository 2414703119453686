/*
 * Declares a single yes-or-no check, isAvailable, for implementers to answer.
 */
package com.fensatia.sdk.internal;

public interface Availability {
    boolean isAvailable();
}
