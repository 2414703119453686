/*
 * A check runs in onEvent and reports its outcome through the given callback rather than through a
 * return value.
 */
package com.fensatia.sdk.internal;

/**
 * Check that reports its outcome through the given callback.
 */
public interface EventListener {
    void onEvent(StatusCallback statusCallback);
}
