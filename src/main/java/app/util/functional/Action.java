package app.util.functional;

/**
 * A {@code Action} corresponds to a function which takes no parameters and returns {@code void}.
 */
public interface Action {

    /**
     * Runs a side effect and cannot throw a checked exception.
     */
    void run();
}
