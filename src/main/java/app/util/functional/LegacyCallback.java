package app.util.functional;

import app.errors2.ControlledException;

/**
 * A {@code LegacyCallback} corresponds to a function which returns a {@code void} result and can
 * fail in a <b>Controlled</b> way with a {@link ControlledException}.
 *
 * @param <I> The type of the argument to the callback.
 * @param <O> The type of the value being processed by the callback.
 */
@Deprecated
public interface LegacyCallback<I, O> {

    /**
     * Handles a controlled error with a {@link ControlledException}.
     *
     * @param source The source of the callback.
     * @param error  The {@link ControlledException} with which the callback has failed.
     */
    void handleWithError(I source, ControlledException error);

    /**
     * Called on success with the produced value, while handleWithError covers the failure path.
     */
    void accept(I source, O value);
}
