/*
 * Configuration holding a title, a message and an optional hint, plus an enabled flag, passed
 * around as an AuthFragment.Config. Instances are made through the builder from newBuilder.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.requestidcode.config;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

public abstract class RequestIdCodeConfig implements AuthFragment.Config {

    /**
     * Creates a new {@link RequestIdCodeConfigBuilder} with default settings, i.e. disabled-state.
     */
    public static RequestIdCodeConfigBuilder newBuilder() {
        // Only the enabled flag gets a default, which is false. Title, message and hint are left
        // for the caller to set before build().
        return new $AutoValue_RequestIdCodeConfig.Builder()
            .setEnabled(false);
    }

    public abstract String getTitle();

    public abstract String getMessage();

    public abstract Optional<String> getHint();

    public abstract static class RequestIdCodeConfigBuilder {

        public abstract RequestIdCodeConfigBuilder setTitle(String title);

        public abstract RequestIdCodeConfigBuilder setMessage(String message);

        public abstract RequestIdCodeConfigBuilder setHint(Optional<String> hint);

        public abstract RequestIdCodeConfig build();
    }
}
