/*
 * Configuration holding a title, a message and a subtitle, with an enabled flag that newBuilder
 * presets to false. The optic and QR-code TAN configs each carry one as their intro config.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

public abstract class TanInputAuthIntroConfig implements AuthFragment.AuthConfig {

    /**
     * Creates a new {@link TanInputAuthIntroConfigBuilder} with default settings, i.e. disabled-state.
     */
    public static TanInputAuthIntroConfigBuilder newBuilder() {
        // Unlike the other properties, enabled has a default here, which is false.
        return new $AutoValue_TanInputAuthIntroConfig.Builder()
            .setEnabled(false);
    }

    public abstract String getTitle();

    public abstract String getMessage();

    public abstract String getSubtitle();

    public abstract static class TanInputAuthIntroConfigBuilder {

        public abstract TanInputAuthIntroConfigBuilder setTitle(String title);

        public abstract TanInputAuthIntroConfigBuilder setMessage(String message);

        public abstract TanInputAuthIntroConfigBuilder setSubtitle(String subtitle);

        public abstract TanInputAuthIntroConfig build();
    }
}
