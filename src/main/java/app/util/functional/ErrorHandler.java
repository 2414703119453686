package app.util.functional;

import app.errors2.ControlledException;

/**
 * An {@code ErrorHandler} represents a behavior that handles a {@link ControlledException}.
 *
 * @see ControlledException
 */
public interface ErrorHandler {

    /**
     * A closure which is called in case of a controlled error with the {@link ControlledException}.
     *
     * @param error A {@link ControlledException} which represents a well-defined error.
     */
    void handleError(ControlledException error);
}
