/*
 * Keeps the optional texts of the OLB credentials screen together with a flag, built through a
 * builder that starts every text at absent and the flag at false. The constructor insists that the
 * four Optionals are non-null. A builder setter given null therefore accepts it at first, and the
 * failure comes only when build runs.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.credentials.config;

import com.google.common.base.Optional;

/**
 * The value part that AutoValue generates for {@link OlbCredentialsIdentificationConfig} (written
 * from its subclass and builder calls): the OLB credentials screen's optional texts (username,
 * password, the alternative's description and its button's text; absent unless set) and the step
 * config's flag (enabled: going back restarts the app rather than cancelling the flow).
 */
abstract class $AutoValue_OlbCredentialsIdentificationConfig extends OlbCredentialsIdentificationConfig {

    /**
     * Read back only through shouldRestartAppOnCancel, not under its own name.
     */
    private final boolean enabled;
    private final Optional<String> password;
    private final Optional<String> username;
    private final Optional<String> alternativeDescription;
    private final Optional<String> alternativeButtonText;

    $AutoValue_OlbCredentialsIdentificationConfig(boolean enabled, Optional<String> password, Optional<String> username,
                                                  Optional<String> alternativeDescription, Optional<String> alternativeButtonText) {
        this.enabled = enabled;
        // Throws a NullPointerException that names the field. Optional.absent() is the way to say
        // there is no value.
        this.password = java.util.Objects.requireNonNull(password, "Null password");
        this.username = java.util.Objects.requireNonNull(username, "Null username");
        this.alternativeDescription = java.util.Objects.requireNonNull(alternativeDescription, "Null alternativeDescription");
        this.alternativeButtonText = java.util.Objects.requireNonNull(alternativeButtonText, "Null alternativeButtonText");
    }

    @Override
    public boolean shouldRestartAppOnCancel() {
        return enabled;
    }

    @Override
    public Optional<String> getPassword() {
        return password;
    }

    @Override
    public Optional<String> getUsername() {
        return username;
    }

    @Override
    public Optional<String> getAlternativeDescription() {
        return alternativeDescription;
    }

    @Override
    public Optional<String> getAlternativeButtonText() {
        return alternativeButtonText;
    }

    static final class Builder extends OlbCredentialsIdentificationConfig.Builder {
        private boolean enabled;
        /**
         * Every text defaults to absent, so a builder that never sets a text still passes the
         * constructor's null checks.
         */
        private Optional<String> password = Optional.absent();
        private Optional<String> username = Optional.absent();
        private Optional<String> alternativeDescription = Optional.absent();
        private Optional<String> alternativeButtonText = Optional.absent();

        /**
         * Package-private and not an override, so only code in this package can turn the flag on.
         * Otherwise build passes false.
         */
        OlbCredentialsIdentificationConfig.Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Override
        public OlbCredentialsIdentificationConfig.Builder setPassword(Optional<String> password) {
            // The value is stored unchecked; a null here is caught only when build calls the
            // constructor.
            this.password = password;
            return this;
        }

        @Override
        public OlbCredentialsIdentificationConfig.Builder setUsername(Optional<String> username) {
            this.username = username;
            return this;
        }

        @Override
        public OlbCredentialsIdentificationConfig.Builder alternativeDescription(Optional<String> alternativeDescription) {
            this.alternativeDescription = alternativeDescription;
            return this;
        }

        @Override
        public OlbCredentialsIdentificationConfig.Builder alternativeButtonText(Optional<String> alternativeButtonText) {
            this.alternativeButtonText = alternativeButtonText;
            return this;
        }

        @Override
        public OlbCredentialsIdentificationConfig build() {
            // Example: setUsername(Optional.of("u")) followed by build gives a present username,
            // an absent password, both alternative texts absent, and a flag of false.
            return new AutoValue_OlbCredentialsIdentificationConfig(enabled, password, username, alternativeDescription,
                    alternativeButtonText);
        }
    }
}
