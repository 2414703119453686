/*
 * Runs one step of a processor chain built on EnvelopeWriter. run forwards to a delegate if one is
 * set; otherwise it fails as unsupported, finishes early when the inherited precondition rejects,
 * or reports to callback. With no pending task, it passes buildResult to callback.indexOfItem and
 * completes; with a task set, it passes this processor to callback.indexOfKey instead.
 * startTimeout stores a task that fails with OPERATION_TIMED_OUT, scheduleTimeout arms the
 * per-instance Timer, and handOver moves this processor's place under its parent to another
 * processor.
 */
package com.fensatia.sdk.internal;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import app.auth.sdk.AuthStatus;

abstract class BaseProcessor extends EnvelopeWriter {
    // rolling parity counters that guard the throwing branches
    private static int stateA = 1;
    /**
     * Delay used by scheduleTimeout: TimeUnit turns 10 seconds into 10000 ms.
     */
    protected static final long timeoutMillis = TimeUnit.SECONDS.toMillis(10);
    private static int stateB;

    /**
     * Receives either the built result (indexOfItem) or this processor itself (indexOfKey),
     * depending on whether run finds a pending task.
     */
    protected ItemIndexer callback;
    private Timer timer;
    /**
     * Null until setTask is called; once set, run no longer emits a result itself, and runTask
     * needs it to be non-null.
     */
    private Runnable task;

    static {
        int val = stateA + 7;
        stateB = val % 128;
        if (val % 2 != 0) {
            throw null;
        }
    }

    BaseProcessor(ItemIndexer callback) {
        this.callback = callback;
        // A java.util.Timer starts its own background thread and accepts no more schedules after
        // cancel, so scheduleTimeout must come before cancelTimer.
        this.timer = new Timer();
    }

    @Override
    final void execute() {
        int val = stateA + 61;
        stateB = val % 128;
        if (val % 2 != 0) {
            int crash = 15 / 0;
        }
    }

    final void cancelTimer() {
        int val = stateB + 123;
        stateA = val % 128;
        if (val % 2 == 0) {
            timer.cancel();
            throw null;
        } else {
            timer.cancel();
        }
        val = stateA + 123;
        stateB = val % 128;
        if (val % 2 != 0) {
        }
    }

    /**
     * Always reports not done.
     */
    boolean isDone() {
        int val = stateB + 45;
        stateA = val % 128;
        return false;
    }

    boolean isSupported() {
        int val = stateB + 31;
        stateA = val % 128;
        if (val % 2 != 0) {
            return true;
        }
        return false;
    }

    abstract Object buildResult();

    final void setTask(Runnable task) {
        int val = stateB + 123;
        stateA = val % 128;
        if (val % 2 != 0) {
            this.task = task;
            val = stateB + 75;
            stateA = val % 128;
            if (val % 2 != 0) {
            }
        } else {
            this.task = task;
            val = stateB + 75;
            stateA = val % 128;
            if (val % 2 != 0) {
                return;
            }
        }
    }

    final void scheduleTimeout(TimerTask timerTask) {
        int val = stateA + 49;
        stateB = val % 128;
        if (val % 2 != 0) {
            timer.schedule(timerTask, timeoutMillis);
            throw null;
        } else {
            timer.schedule(timerTask, timeoutMillis);
            val = stateA + 103;
            stateB = val % 128;
            if (val % 2 != 0) {
            }
        }
    }

    final void runTask() {
        int val = stateB + 53;
        stateA = val % 128;
        if (val % 2 != 0) {
            task.run();
        } else {
            task.run();
        }
        val = stateA + 89;
        stateB = val % 128;
        if (val % 2 != 0) {
            throw null;
        }
    }

    /**
     * Only stores the timeout task; nothing fires until runTask or a scheduled TimerTask invokes
     * it.
     */
    final void startTimeout() {
        setTask(new Runnable() {
            private static int stateB;
            private static int stateA = 1;

            @Override
            public final void run() {
                int val = stateB + 63;
                stateA = val % 128;
                fail(AuthStatus.OPERATION_TIMED_OUT);
                val = stateA + 75;
                stateB = val % 128;
                if (val % 2 == 0) {
                    throw null;
                }
            }
        });
        int val = stateB + 11;
        stateA = val % 128;
        if (val % 2 == 0) {
            throw null;
        }
    }

    abstract Object buildFailure();

    /**
     * The parent is copied to next and the parent's delegate is repointed before this processor
     * drops its link, so later runs of the parent reach next; parent must be non-null here.
     */
    final void handOver(BaseProcessor next) {
        int val = stateB + 93;
        stateA = val % 128;
        if (val % 2 != 0) {
            next.parent = parent;
            parent.delegate = next;
            parent = null;
            next.run();
        } else {
            next.parent = parent;
            parent.delegate = next;
            parent = null;
            next.run();
            throw null;
        }
    }

    @Override
    public final void run() {
        // A set delegate takes priority, so a processor that has handed over forwards every later
        // run.
        EnvelopeWriter current = delegate;
        if (current != null) {
            current.run();
        } else if (!isSupported()) {
            fail(AuthStatus.OPERATION_NOT_SUPPORTED);
        } else {
            StepCondition check = precondition;
            if (check != null) {
                int val = stateA + 65;
                stateB = val % 128;
                if (val % 2 != 0) {
                    check.test();
                    throw null;
                }
                // A rejecting precondition completes the step with no result and no callback.
                if (!check.test()) {
                    complete();
                    return;
                }
            }
            if (task != null) {
                // The processor itself goes to the callback, and complete is not called on this
                // path.
                callback.indexOfKey(this);
            } else {
                callback.indexOfItem(buildResult());
                int val = stateB + 67;
                stateA = val % 128;
                complete();
            }
        }
    }
}
