package com.albedor.tpmw.threeds.identification.app.presentation.credentials.config;

import com.google.common.base.Optional;

/**
 * The value part that AutoValue generates for {@link OlbCredentialsIdentificationConfig} (written
 * from its subclass and builder calls): the OLB credentials screen's two optional texts (username:
 * the alternative's description, password: its button's text; both absent unless set) and the step
 * config's flag (enabled: going back restarts the app rather than cancelling the flow).
 */
abstract class $AutoValue_OlbCredentialsIdentificationConfig extends OlbCredentialsIdentificationConfig {

    private final boolean enabled;
    private final Optional<String> password;
    private final Optional<String> username;

    $AutoValue_OlbCredentialsIdentificationConfig(boolean enabled, Optional<String> password, Optional<String> username) {
        this.enabled = enabled;
        this.password = java.util.Objects.requireNonNull(password, "Null password");
        this.username = java.util.Objects.requireNonNull(username, "Null username");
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

    static final class Builder extends OlbCredentialsIdentificationConfig.Builder {
        private boolean enabled;
        private Optional<String> password = Optional.absent();
        private Optional<String> username = Optional.absent();

        OlbCredentialsIdentificationConfig.Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Override
        public OlbCredentialsIdentificationConfig.Builder setPassword(Optional<String> password) {
            this.password = password;
            return this;
        }

        @Override
        public OlbCredentialsIdentificationConfig.Builder setUsername(Optional<String> username) {
            this.username = username;
            return this;
        }

        @Override
        public OlbCredentialsIdentificationConfig build() {
            return new AutoValue_OlbCredentialsIdentificationConfig(enabled, password, username);
        }
    }
}
