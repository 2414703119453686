package app.util.functional;

/**
 * A {@code Consumer} corresponds to a function which returns a {@code void} result.
 *
 * @param <O> The type of the callback's argument.
 */
public interface Consumer<O> {

    /**
     * Processes the given value.
     *
     * @param source The source of the callback.
     */
    void accept(O source);
}
