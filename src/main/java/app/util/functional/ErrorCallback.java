package app.util.functional;

import app.errors2.ControlledException;

/**
 * An {@code ErrorCallback} creates a callback for asynchronous errors.
 *
 * @param <I> The type of the callback's argument.
 */
public interface ErrorCallback<I> {

    /**
     * Handles a controlled error with a {@link ControlledException}.
     *
     * @param source The source of the callback.
     * @param error  The {@link ControlledException} with which the callback has failed.
     */
    void handleWithError(I source, ControlledException error);
}
