package app.util.functional;

/**
 * A {@code BiConsumer} corresponding to Java 8's {@link java.util.function.BiConsumer}.
 *
 * @param <I> The type of the callback's argument.
 * @param <O> The type of the value being processed by the callback.
 */
public interface BiConsumer<I, O> {

    /**
     * Called with the result of the callback.
     *
     * @param source The source of the callback.
     * @param value  The value being processed.
     */
    void accept(I source, O value);
}
