package com.albedor.tpmw.threeds.identification.app.presentation.credentials.config;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

/**
 * Parcelable screen config that carries optional username and password values for the credentials
 * identification step.
 */
public abstract class OlbCredentialsIdentificationConfig implements AuthFragment.AuthConfig {

    /**
     * Creates builder for the {@link OlbCredentialsIdentificationConfig}.
     *
     * @return {@link OlbCredentialsIdentificationConfig} builder.
     */
    public static Builder builder() {
        // Every builder starts with enabled set to false, so a screen stays off unless the caller
        // enables it explicitly.
        return new $AutoValue_OlbCredentialsIdentificationConfig.Builder().setEnabled(false);
    }

    /**
     * Returns optional prefilled username value.
     *
     * @return optional username.
     */
    public abstract Optional<String> getUsername();

    /**
     * Returns optional prefilled password value.
     *
     * @return optional password.
     */
    public abstract Optional<String> getPassword();

    /**
     * Returns optional description of the alternative to the credentials.
     *
     * @return optional alternative description.
     */
    public abstract Optional<String> getAlternativeDescription();

    /**
     * Returns optional text of the button that takes the alternative.
     *
     * @return optional alternative button text.
     */
    public abstract Optional<String> getAlternativeButtonText();

    /**
     * Builder of the {@link OlbCredentialsIdentificationConfig}.
     */
    public abstract static class Builder {

        /**
         * Sets username value. Username is prefilled if it's provided.
         *
         * @param username username value.
         * @return builder to continue building.
         */
        public abstract Builder setUsername(Optional<String> username);

        /**
         * Sets password value. Password is prefilled if it's provided.
         *
         * @param password password value.
         * @return builder to continue building.
         */
        public abstract Builder setPassword(Optional<String> password);

        /**
         * Sets the alternative's description. The alternative is offered only if it and the button
         * text are provided.
         *
         * @param alternativeDescription alternative description.
         * @return builder to continue building.
         */
        public abstract Builder alternativeDescription(Optional<String> alternativeDescription);

        /**
         * Sets the text of the alternative's button.
         *
         * @param alternativeButtonText alternative button text.
         * @return builder to continue building.
         */
        public abstract Builder alternativeButtonText(Optional<String> alternativeButtonText);

        /**
         * Builds {@link OlbCredentialsIdentificationConfig} from configured fields.
         *
         * @return created {@link OlbCredentialsIdentificationConfig}.
         */
        public abstract OlbCredentialsIdentificationConfig build();
    }
}
