package com.fensatia.sdk.internal;

/**
 * Written from its implementor ConnectionWorker's WatchdogTimer and KeepaliveTimer: the members it overrides.
 */
public interface WorkerTimer {
    void onTimeout();
}
