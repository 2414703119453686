package app.util.functional;

import app.errors2.ControlledException;

/**
 * A {@link ThrowingRunnable} corresponds to a {@link Runnable} but also supports controlled
 * exceptions using the {@link ControlledException} API.
 */
public interface ThrowingRunnable {

    /**
     * Like run, but it may fail with a controlled error that the caller has to handle.
     */
    void execute() throws ControlledException;
}
