/*
 * Configuration that combines an intro config, a TanInputAuthConfig and an ExplanationConfig with
 * raw QR code bytes. It matches TanInputOpticAuthConfig, except that a byte array takes the place
 * of the label and the FinTS data string. newBuilder presets enabled to false.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.threeds.identification.app.presentation.explanation.config.ExplanationConfig;

public abstract class TanInputQrCodeAuthConfig implements AuthFragment.AuthConfig {

    /**
     * Creates a new {@link TanInputQrCodeAuthConfigBuilder} with default settings, i.e. disabled-state.
     */
    public static TanInputQrCodeAuthConfigBuilder newBuilder() {
        // Only enabled is preset; the nested configs and the QR code bytes are left to the caller.
        return new $AutoValue_TanInputQrCodeAuthConfig.Builder()
            .setEnabled(false);
    }

    public abstract TanInputAuthIntroConfig getIntroConfig();

    public abstract TanInputAuthConfig getTanInputConfig();

    public abstract ExplanationConfig getExplanation();

    /**
     * QR code data as byte array.
     */
    public abstract byte[] getQrCodeData();

    public abstract static class TanInputQrCodeAuthConfigBuilder {

        public abstract TanInputQrCodeAuthConfigBuilder setIntroConfig(TanInputAuthIntroConfig introConfig);

        public abstract TanInputQrCodeAuthConfigBuilder setTanInputConfig(TanInputAuthConfig tanInputAuthConfig);

        public abstract TanInputQrCodeAuthConfigBuilder setExplanation(ExplanationConfig explanation);

        public abstract TanInputQrCodeAuthConfigBuilder setQrCodeData(byte[] qrCodeStringOptional);

        public abstract TanInputQrCodeAuthConfig build();
    }
}
