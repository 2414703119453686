package app.support;

import app.errors2.ControlledException;
import app.errors2.CoreError;

/**
 * Helper that reports a null value as a ControlledException instead of an NPE.
 */
public final class ValueChecks {

    public static final ValueChecks instance = new ValueChecks();

    private ValueChecks() { }

    /**
     * Returns the value unchanged when it is not null; otherwise it throws a ControlledException
     * with the message "<valueName> is null."
     */
    public static final String requireValue(String value, String valueName) {

        if(value == null) {
            ControlledException error = ControlledException
                    .builder(CoreError.CoreErrorFactory
                            .customError$default(CoreError.FACTORY, null, 1, null))
                    .message(valueName + " is null.")
                    .build();

            // Thrown without being declared, so callers see no checked exception.
            throw rethrowUnchecked(error);
        } else {

            return value;
        }
    }

    /**
     * Throws the given exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
