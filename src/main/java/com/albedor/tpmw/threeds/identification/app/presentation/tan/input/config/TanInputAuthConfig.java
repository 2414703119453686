/*
 * Configuration holding headline and body text, an OtpFieldConfig, and an optional error message
 * and hint. newBuilder presets the enabled flag to false, and the caller fills in the rest. The
 * optic and QR-code TAN configs each carry one as their TAN input config.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.authentication.app.presentation.otp.config.OtpFieldConfig;

public abstract class TanInputAuthConfig implements AuthFragment.AuthConfig {

    /**
     * Creates a new {@link TanInputAuthConfigBuilder} with default settings, i.e. disabled-state.
     */
    public static TanInputAuthConfigBuilder newBuilder() {
        // Only enabled is preset; every other property is left for the caller to set before
        // build().
        return new $AutoValue_TanInputAuthConfig.Builder()
            .setEnabled(false);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract OtpFieldConfig getOtpFieldConfig();

    /**
     * Optional error message.
     */
    public abstract Optional<String> getErrorMessage();

    /**
     * Optional hint text.
     */
    public abstract Optional<String> getHint();

    public abstract static class TanInputAuthConfigBuilder {

        public abstract TanInputAuthConfigBuilder setHeadline(String explanation);

        public abstract TanInputAuthConfigBuilder setBody(String tanHint);

        public abstract TanInputAuthConfigBuilder setOtpFieldConfig(OtpFieldConfig otpFieldConfig);

        /**
         * This setter takes an Optional rather than a plain String, so a missing message is passed
         * as an absent Optional.
         */
        public abstract TanInputAuthConfigBuilder setErrorMessage(Optional<String> errorMessage);

        public abstract TanInputAuthConfigBuilder setHint(Optional<String> hint);

        public abstract TanInputAuthConfig build();
    }
}
