/*
 * Runs a set of security checks in parallel and folds their reports into one result. attach gives
 * each check its own thread and a DetectorCallback tied to one SharedCounters for that run. Each
 * callback merges its code by rank into the shared combined code, counts findings and keeps the
 * last text. When the last outstanding check reports its code, complete copies the counters into
 * the volatile fields that the getters read, then tells the listener.
 */
package com.fensatia.sdk.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A named set of security checks (a checklist from SecurityChecklists) and the combined outcome of
 * their last run. attach runs every check on a thread of its own and tells the listener once all
 * of them have reported a code.
 *
 * Each check reports through a StatusCallback: onCode once with its result (0 nothing found, 1
 * found, 2 the check failed, 5 the check could not run), onComplete for each finding it counts
 * (for example each harmful app) and onMessage with a text (the attestation token or the failure).
 */
public final class IntegrityContext {

    /**
     * Told when every check of a run has reported its code.
     */
    public interface CounterListener {
        void onComplete();
    }

    /** Status before any run has completed. */
    private static final int NOT_COMPLETED = 4;

    /**
     * Raw collection of EventListener checks; attach casts each element, so any other type there
     * fails with a ClassCastException when a run starts.
     */
    private final Collection detectors;
    private final String key;
    /**
     * Volatile because complete writes these fields on the worker thread of the last check, while
     * the getters may run on any thread.
     */
    private volatile int status = NOT_COMPLETED;
    private volatile int level;
    private volatile String token;

    public IntegrityContext(Collection detectors, String key) {
        this.detectors = detectors;
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * The combined code of the last completed run: 1 when any check found something, else 5 when
     * any could not run, else 2 when any failed, else 0; 4 while no run has completed.
     */
    public final int getStatus() {
        return this.status;
    }

    /**
     * 1 when a check of the last completed run found something, 0 otherwise.
     */
    public final int getState() {
        return this.status == 1 ? 1 : 0;
    }

    /**
     * How many findings the checks of the last completed run counted.
     */
    public final int getLevel() {
        return this.level;
    }

    /**
     * The last text a check of the last completed run reported, or null.
     */
    public final String getToken() {
        return this.token;
    }

    /**
     * Starts a run of every check; the listener is told once, when the last check has reported
     * its code. An empty set completes at once.
     */
    public final void attach(CounterListener listener) {
        // New counters for every call, so two runs never share counts; countA starts at the number
        // of checks and countB at 0, which any reported 1, 5 or 2 replaces.
        SharedCounters counters = new SharedCounters(new AtomicInteger(this.detectors.size()),
                new AtomicInteger(0), new AtomicInteger(0), new AtomicReference(), listener);
        if (this.detectors.isEmpty()) {
            // With no checks nothing would ever count down, so the run completes here on the
            // caller's thread with status 0, level 0 and a null token.
            complete(counters);
            return;
        }
        Iterator it = this.detectors.iterator();
        while (it.hasNext()) {
            EventListener detector = (EventListener) it.next();
            new Thread(new CallbackRunnable(detector, new DetectorCallback(counters))).start();
        }
    }

    private void complete(SharedCounters counters) {
        this.level = counters.getCountC().get();
        this.token = (String) counters.getRef().get();
        // Status is written after level and token, so a reader that calls getStatus first and sees
        // the new status also sees that run's level and token.
        this.status = counters.getCountB().get();
        counters.getListener().onComplete();
    }

    /** Orders the codes: a finding outranks a check that could not run, which outranks a failure. */
    private static int rank(int code) {
        switch (code) {
            case 1:
                return 3;
            case 5:
                return 2;
            case 2:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Collects one check's report into the run's shared counters: countA the checks still to
     * report, countB the combined code, countC the findings, ref the last text.
     */
    final class DetectorCallback implements StatusCallback {
        private final SharedCounters counters;

        DetectorCallback(SharedCounters counters) {
            this.counters = counters;
        }

        @Override
        public final void onMessage(String message) {
            this.counters.getRef().set(message);
        }

        @Override
        public final void onCode(int code) {
            AtomicInteger combined = this.counters.getCountB();
            int current;
            do {
                current = combined.get();
                // A code that does not outrank the current one leaves it alone; otherwise
                // compareAndSet retries if another check changed it in between. Example: codes 2,
                // 5 and 0 from three checks take the combined code from 0 to 2 to 5, and the 0
                // changes nothing.
                if (rank(code) <= rank(current)) {
                    break;
                }
            } while (!combined.compareAndSet(current, code));
            // Only the report that brings the count to zero completes the run, so findings or
            // texts reported after it are not part of that run's result.
            if (this.counters.getCountA().decrementAndGet() == 0) {
                complete(this.counters);
            }
        }

        @Override
        public final void onComplete() {
            this.counters.getCountC().incrementAndGet();
        }
    }
}
