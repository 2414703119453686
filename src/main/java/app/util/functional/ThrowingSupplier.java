package app.util.functional;

import app.errors2.ControlledException;

/**
 * A {@link ThrowingSupplier} corresponds to Java 8's {@link java.util.function.Supplier} but also
 * supports controlled exceptions using the {@link ControlledException} API.
 *
 * @param <O> The return type of the supplier.
 */
public interface ThrowingSupplier<O> {

    /**
     * Retrieves the value of the supplier or fails in a controlled manner with an instance of
     * {@link ControlledException}.
     *
     * @return The value contained in the supplier if the {@link ControlledException} was not
     * thrown.
     */
    O execute() throws ControlledException;
}
