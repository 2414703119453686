package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tracks and resolves the results of security checks performed by {@link IntegrityContext}s.
 *
 * @see IntegrityContext
 */
public final class SecurityCheckManager {

    /**
     * Callback used to communicate the results of {@link IntegrityContext} checks.
     */
    public interface ResultCallback {

        /**
         * Called when all started checks have completed.
         *
         * @param checks all registered checks, keyed by their key
         */
        void onSuccess(Map checks);

        /**
         * Called when the timeout given to the scheduled run elapses.
         */
        void onFailure();

    }

    /**
     * Registered checks keyed by their own key, so registering a second check with the same key
     * replaces the first.
     */
    private final Map checks = new HashMap();
    /**
     * Replaced on every start or startRoot call; it holds the number of completions still awaited
     * in that run.
     */
    private AtomicInteger pending;
    private IntegrityContext rootCheck;

    /**
     * Returns 1 as soon as any registered check is in state 1, otherwise 0; with no checks
     * registered it returns 0.
     */
    private int anyFailed() {
        Iterator active = this.checks.values().iterator();
        while (active.hasNext()) {
            IntegrityContext securityCheck = (IntegrityContext) active.next();
            if (securityCheck.getState() == 1) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Requires setRoot to have been called first, or this throws a NullPointerException.
     */
    private int checkRoot() {
        return this.rootCheck.getState();
    }

    static AtomicInteger access$3400(SecurityCheckManager manager) {
        return manager.pending;
    }

    static Map access$3500(SecurityCheckManager manager) {
        return manager.checks;
    }

    /**
     * Checks are visited in hash order, so when one check has status 1 and another status 5, which
     * value comes back depends on that order.
     */
    private int evaluateChecks() {
        Iterator active = this.checks.values().iterator();
        while (active.hasNext()) {
            IntegrityContext securityCheck = (IntegrityContext) active.next();
            if (securityCheck.getStatus() == 1) {
                return 1;
            }
            if (securityCheck.getStatus() == 5) {
                return 5;
            }
        }
        return 0;
    }

    private int getFlag() {
        return this.rootCheck.getStatus();
    }

    public final int resolveStatus(StatusChecks.StatusCheck statusCheck) {
        if (statusCheck.isSatisfied()) {
            return checkRoot();
        }
        return anyFailed();
    }

    /**
     * Returns 3 when no registered check has this key; a null id throws at the equals call.
     */
    public final int getStatusFor(String uniqueID) {
        for (Object entry : this.checks.entrySet()) {
            Map.Entry currentCheck = (Map.Entry) entry;
            if (uniqueID.equals(currentCheck.getKey())) {
                return ((IntegrityContext) currentCheck.getValue()).getStatus();
            }
        }
        return 3;
    }

    public final int queryStatus(StatusChecks.StatusCheck statusCheck) {
        if (statusCheck.isSatisfied()) {
            return getFlag();
        }
        return evaluateChecks();
    }

    /**
     * The timer is cancelled when onSuccess is delivered, so onFailure fires only when the timeout
     * elapses first; it is cancelled then too, so its thread ends with the run.
     */
    public final void scheduleCheck(ResultCallback callback, long timeout) {
        Timer timer = new Timer("DalsalioSecurityChecks");
        // The timer is armed before the checks are attached, so a check that finishes at once
        // finds it armed and cancels it.
        timer.schedule(new TimerTask() {

            @Override
            public final void run() {
                timer.cancel();
                callback.onFailure();
            }
        }, TimeUnit.SECONDS.toMillis(timeout));
        start(new ResultCallback() {

            @Override
            public final void onSuccess(Map checks) {
                timer.cancel();
                callback.onSuccess(checks);
            }

            @Override
            public final void onFailure() {
                callback.onFailure();
            }
        });
    }

    public final void setRoot(IntegrityContext integrityContext) {
        this.rootCheck = integrityContext;
    }

    public final void register(IntegrityContext securityCheck) {
        this.checks.put(securityCheck.getKey(), securityCheck);
    }

    public final void start(ResultCallback callback) {
        // The counter is sized before attaching, so a check that completes during attach cannot
        // drive it to zero too early. With no checks registered, onSuccess is never called.
        this.pending = new AtomicInteger(this.checks.size());
        Iterator active = this.checks.values().iterator();
        while (active.hasNext()) {
            ((IntegrityContext) active.next()).attach(new CountdownCallback(callback));
        }
    }

    public final void startRoot(ResultCallback callback) {
        // Only the root is awaited here, so exactly one completion fires the callback.
        this.pending = new AtomicInteger(1);
        this.rootCheck.attach(new CountdownCallback(callback));
    }

    final class CountdownCallback implements IntegrityContext.CounterListener {
        private ResultCallback callback;

        CountdownCallback(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void onComplete() {
            // Only the completion that brings the count to exactly zero reports success; extra
            // completions push it negative and stay silent.
            if (SecurityCheckManager.access$3400(SecurityCheckManager.this).decrementAndGet() == 0 && this.callback != null) {
                this.callback.onSuccess(SecurityCheckManager.access$3500(SecurityCheckManager.this));
            }
        }
    }
}
