/*
 * All three methods lock the instance, so the timer field is swapped consistently; start cancels
 * any pending countdown first, so at most one countdown is scheduled per instance.
 */
package com.fensatia.sdk.internal;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A one-shot timer that calls onTimeout once the timeout has passed after start; reset starts the
 * countdown again and cancel stops it. Each run has its own timer thread, named by the given name.
 * ConnectionWorker's keepalive and watchdog timers and the connect timeout extend it. Written from
 * its callers.
 */
public abstract class WorkerTimer {
    private final long timeout;
    private final String name;
    private Timer timer;

    public WorkerTimer(long timeout, String name) {
        this.timeout = timeout;
        this.name = name;
    }

    /**
     * Runs on the timer thread when the timeout passes.
     */
    public abstract void onTimeout();

    public final synchronized void start() {
        cancel();
        // The second argument makes it a daemon thread, so a pending countdown never keeps the JVM
        // running.
        this.timer = new Timer(this.name, true);
        this.timer.schedule(new TimerTask() {
            @Override
            public final void run() {
                // Called without the instance lock, so onTimeout may itself call start or cancel.
                onTimeout();
            }
        }, this.timeout);
    }

    public final synchronized void reset() {
        start();
    }

    public final synchronized void cancel() {
        if (this.timer != null) {
            // Discards the pending task; a run of onTimeout already in progress is not stopped.
            this.timer.cancel();
            this.timer = null;
        }
    }
}
