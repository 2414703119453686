package com.fensatia.sdk.internal;

/**
 * Check that reports its outcome through the given callback.
 */
public interface IntegrityCheck {
    void onEvent(ResultCallback resultCallback);
}
