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
    public static final String requireValue(String value, String valueName) throws ControlledException {

        if(value == null) {
            ControlledException error = ControlledException
                    .builder(CoreError.CoreErrorFactory
                            .customErrorDefaults(CoreError.FACTORY, null, 1, null))
                    .setMessage(valueName + " is null.")
                    .build();

            // Thrown through the unchecked helper; the method declares it so Java callers can catch it.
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
