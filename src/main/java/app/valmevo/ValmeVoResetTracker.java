/*
 * Declares calls to set, clear and query the reset flag.
 */
package app.valmevo;

/**
 * Remembers whether the one-time reset of the in-app rating data is still pending.
 */
public interface ValmeVoResetTracker {

    void markResetDone();

    void clearResetDone();

    boolean isResetPending();
}
