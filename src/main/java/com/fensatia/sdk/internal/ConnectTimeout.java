/*
 * A WorkerTimer named with a fixed prefix plus the current time in milliseconds at construction.
 * onTimeout only forwards to the callback.
 */
package com.fensatia.sdk.internal;

/**
 * The connect timeout of a connection worker: when it fires before being cancelled, it tells its
 * callback (ReconnectCallback). Written from its caller (ConnectionWorker).
 */
final class ConnectTimeout extends WorkerTimer {
    private final TimeoutCallback callback;

    ConnectTimeout(TimeoutCallback callback, long timeout) {
        super(timeout, "DalsalioConnect-" + System.currentTimeMillis());
        this.callback = callback;
    }

    @Override
    public final void onTimeout() {
        this.callback.onTimeout();
    }
}
