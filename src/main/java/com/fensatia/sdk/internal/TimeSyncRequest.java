/*
 * Mutable holder; time stays 0 until the caller sets it.
 */
package com.fensatia.sdk.internal;

/**
 * A time sync request: the device time in whole seconds. Written from its caller
 * (SessionInfoTask.createTimeSync).
 */
final class TimeSyncRequest {
    long time;
}
