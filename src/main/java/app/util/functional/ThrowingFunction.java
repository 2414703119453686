package app.util.functional;

import app.errors2.ControlledException;

public interface ThrowingFunction<I, O> {
    /**
     * Maps one input to one output and may fail with a controlled error instead of returning.
     */
    O apply(I input) throws ControlledException;
}
