/*
 * Public contract for a confirmation-page model: six read-only properties and a builder whose only
 * implementation comes from builder(). The descriptions are Optional, and the public String
 * setters turn null into absent, so callers never pass an Optional themselves. Parcelable is
 * declared here but implemented by the concrete class the builder creates.
 */
package app.confirmation2;

import android.os.Parcelable;

import com.google.common.base.Optional;

/**
 * This model describes a generic confirmation page to be displayed when the user needed to confirm
 * an action.
 */
abstract public class ConfirmationConfig implements Parcelable {

    public abstract int image();

    public abstract String title();

    public abstract String topDescription();

    public abstract Optional<String> middleDescription();

    public abstract Optional<String> bottomDescription();

    public abstract String confirmationButtonName();

    /**
     * Each call returns a fresh builder with no shared state.
     */
    public static Builder builder() {
        return new AbstractConfirmationConfig.BuilderImpl();
    }

    abstract public static class Builder {

        public abstract Builder image(int second);

        public abstract Builder title(String title);

        public abstract Builder topDescription(String topDescription);

        abstract Builder middleDescription(Optional<String> middleDescription);

        /**
         * Example: middleDescription(null) stores Optional.absent(), while middleDescription("x")
         * stores Optional.of("x").
         */
        public Builder middleDescription(String middleDescription) {
            return middleDescription(Optional.fromNullable(middleDescription));
        }

        abstract Builder bottomDescription(Optional<String> bottomDescription);

        public Builder bottomDescription(String bottomDescription) {
            return bottomDescription(Optional.fromNullable(bottomDescription));
        }

        public abstract Builder confirmationButtonName(String confirmationButtonName);

        public abstract ConfirmationConfig build();
    }
}
