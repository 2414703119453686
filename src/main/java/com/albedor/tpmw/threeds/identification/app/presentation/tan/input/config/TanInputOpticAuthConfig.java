/*
 * Configuration that combines an intro config, a TanInputAuthConfig and an ExplanationConfig with
 * a label and a FinTS data string, so one object carries all of them. newBuilder presets the
 * enabled flag to false. The nested configs are built separately with their own builders and then
 * passed in.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.threeds.identification.app.presentation.explanation.config.ExplanationConfig;

public abstract class TanInputOpticAuthConfig implements AuthFragment.AuthConfig {

    /**
     * Creates a new {@link TanInputOpticAuthConfigBuilder} with default settings, i.e. disabled-state.
     */
    public static TanInputOpticAuthConfigBuilder newBuilder() {
        // Only enabled is preset; the three nested configs, the label and the FinTS data are left
        // to the caller.
        return new $AutoValue_TanInputOpticAuthConfig.Builder()
            .setEnabled(false);
    }

    public abstract TanInputAuthIntroConfig getIntroConfig();

    public abstract TanInputAuthConfig getTanInputConfig();

    public abstract ExplanationConfig getExplanation();

    public abstract String getLabel();

    /**
     * The FinTS data the optical TAN page flashes as its flicker code.
     */
    public abstract String getFinTsData();

    public abstract static class TanInputOpticAuthConfigBuilder {

        public abstract TanInputOpticAuthConfigBuilder setIntroConfig(TanInputAuthIntroConfig introConfig);

        public abstract TanInputOpticAuthConfigBuilder setTanInputConfig(TanInputAuthConfig tanInputAuthConfig);

        public abstract TanInputOpticAuthConfigBuilder setExplanation(ExplanationConfig explanation);

        public abstract TanInputOpticAuthConfigBuilder setLabel(String label);

        /**
         * This setter is named finTsData, without the set prefix that the other setters use.
         */
        public abstract TanInputOpticAuthConfigBuilder finTsData(String finTsData);

        public abstract TanInputOpticAuthConfig build();
    }
}
