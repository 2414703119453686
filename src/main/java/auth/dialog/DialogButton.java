/*
 * A button states its label, whether it is enabled and whether it needs a PIN, which picks
 * submitWithPin over submit; both return a Result.
 */
package auth.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One button of an auth dialog; submitting it runs the button's action and yields its result.
 */
public abstract class DialogButton {

    public abstract String getLabel();

    public abstract boolean isEnabled();

    /** The action is submitted only with a PIN. */
    public abstract boolean isPinRequired();

    public abstract Result submit();

    public abstract Result submitWithPin(String pin);

    public enum Type {
        POSITIVE,
        NEGATIVE,
        NEUTRAL
    }

    /**
     * What a submitted button yields: a value for the caller, or none.
     */
    public static final class Result {
        public final String value;

        public Result(String value) {
            this.value = value;
        }

        /**
         * Bit 0 of the mask set means the value was left out (null).
         */
        public Result(String value, int mask, DefaultConstructorMarker marker) {
            // Only bit 0 counts: mask 1 makes the value null, mask 0 keeps it, and the marker is
            // not read.
            this((mask & 1) != 0 ? null : value);
        }
    }
}
