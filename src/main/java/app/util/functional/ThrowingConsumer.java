package app.util.functional;

import app.errors2.ControlledException;

/**
 * A {@link ThrowingConsumer} corresponds to Java 8's {@link java.util.function.Consumer} but also
 * supports controlled exceptions using the {@link ControlledException} API.
 *
 * @param <I> The type of the consumed value.
 */
public interface ThrowingConsumer<I> {

    /**
     * Consumes the value and may fail with a controlled error, which the caller must catch or pass
     * on.
     */
    void acceptOrFail(I value) throws ControlledException;
}
