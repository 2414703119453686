package com.albedor.tpmw.threeds.identification.app.presentation.mtanconfirmation.config;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.core.app.presentation.pin.config.TextLengthConstraints;

/**
 * Config containing MTanConfirmation screen behavior.
 */
public abstract class MTanConfirmationConfig implements AuthFragment.Config {

    /**
     * Creates builder for the {@link MTanConfirmationConfig}.
     *
     * @return {@link MTanConfirmationConfig} builder.
     */
    public static Builder builder() {
        // A single any-length instance is shared by both the pin and tan defaults, so neither
        // field starts empty.
        TextLengthConstraints lengthConstraints = TextLengthConstraints.anyLength();
        // Enabled defaults to false, and the pin and tan constraints accept any length until they
        // are overridden.
        return new $AutoValue_MTanConfirmationConfig.Builder()
                .setPinConstraints(lengthConstraints)
                .setTanConstraints(lengthConstraints)
                .setEnabled(false);
    }

    /**
     * Defines {@link TextLengthConstraints} for the pin field.
     *
     * @return pin code length limitation values.
     */
    public abstract TextLengthConstraints getPinConstraints();

    /**
     * Defines {@link TextLengthConstraints} for the tan field.
     *
     * @return tan code length limitation values.
     */
    public abstract TextLengthConstraints getTanConstraints();

    /**
     * Optional message to display.
     *
     * @return optional message to display.
     */
    public abstract String getMessage();

    /**
     * Builder of the MTanConfirmationConfig.
     */
    public abstract static class Builder {

        /**
         * Sets the enabled flag of the config.
         *
         * @param enabled value of the flag.
         * @return builder to continue building.
         */
        public abstract Builder setEnabled(boolean enabled);

        /**
         * Sets {@link MTanConfirmationConfig#getPinConstraints()}.
         *
         * @param pinConstraints pin limitation values.
         * @return builder to continue building.
         */
        public abstract Builder setPinConstraints(TextLengthConstraints pinConstraints);

        /**
         * Sets {@link MTanConfirmationConfig#getTanConstraints()}.
         *
         * @param tanConstraints tan limitation values.
         * @return builder to continue building.
         */
        public abstract Builder setTanConstraints(TextLengthConstraints tanConstraints);

        /**
         * Builds {@link MTanConfirmationConfig} from configured fields.
         *
         * @return created {@link MTanConfirmationConfig}.
         */
        public abstract MTanConfirmationConfig build();

        /**
         * Sets optional message.
         *
         * @param message to set.
         * @return builder to continue building.
         */
        public abstract Builder setMessage(String message);
    }
}
