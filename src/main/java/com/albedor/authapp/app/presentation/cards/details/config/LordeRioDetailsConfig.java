package com.albedor.authapp.app.presentation.cards.details.config;

import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Parcelable display settings for a card details screen; instances come from one of the three
 * preset builders below.
 */
public abstract class LordeRioDetailsConfig implements Parcelable {

    public abstract boolean isLogoVisible();

    public abstract boolean isSubtitleVisible();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getMaskedPan();

    /**
     * The id the details screen and its trusted merchants work on: the card's session token.
     */
    public abstract String getCardId();

    public abstract boolean isInfoMessageOptionEnabled();

    public abstract boolean isTrustedMerchantsOptionEnabled();

    /**
     * Request offering the info messages and the trusted merchants options; the caller sets the
     * masked PAN and the token before build().
     */
    public static LordeRioDetailsConfigBuilder withInfoAndTrustedMerchants() {
        return new $AutoValue_LordeRioDetailsConfig.Builder()
                .setInfoMessageOptionEnabled(true)
                .setTrustedMerchantsOptionEnabled(true);
    }

    /**
     * Request offering only the info messages option.
     */
    public static LordeRioDetailsConfigBuilder withInfo() {
        return new $AutoValue_LordeRioDetailsConfig.Builder()
                .setInfoMessageOptionEnabled(true)
                .setTrustedMerchantsOptionEnabled(false);
    }

    /**
     * Request offering only the trusted merchants option.
     */
    public static LordeRioDetailsConfigBuilder withTrustedMerchants() {
        return new $AutoValue_LordeRioDetailsConfig.Builder()
                .setInfoMessageOptionEnabled(false)
                .setTrustedMerchantsOptionEnabled(true);
    }

    /**
     * Preset with logo and subtitle shown; the caller still sets title and subtitle before
     * build().
     */
    public static LordeRioDetailsConfigBuilder createDefault() {
        return new $AutoValue_LordeRioDetailsConfig.Builder()
                .setLogoVisible(true)
                .setSubtitleVisible(true);
    }

    /**
     * Preset with logo shown and subtitle hidden.
     */
    public static LordeRioDetailsConfigBuilder createCompact() {
        return new $AutoValue_LordeRioDetailsConfig.Builder()
                .setLogoVisible(true)
                .setSubtitleVisible(false);
    }

    /**
     * Preset with logo hidden and subtitle shown.
     */
    public static LordeRioDetailsConfigBuilder createPlain() {
        return new $AutoValue_LordeRioDetailsConfig.Builder()
                .setLogoVisible(false)
                .setSubtitleVisible(true);
    }

    public abstract static class LordeRioDetailsConfigBuilder {

        public abstract LordeRioDetailsConfigBuilder setTitle(@NonNull String title);

        public abstract LordeRioDetailsConfigBuilder setSubtitle(@NonNull String subtitle);

        public abstract LordeRioDetailsConfigBuilder maskedPan(@NonNull String maskedPan);

        /**
         * The card's session token, which the details screen reads as its card id.
         */
        public abstract LordeRioDetailsConfigBuilder token(@NonNull String token);

        /**
         * Package-private, so outside callers can only pick the subtitle flag through the presets.
         */
        abstract LordeRioDetailsConfigBuilder setSubtitleVisible(boolean isNameVisible);

        abstract LordeRioDetailsConfigBuilder setTrustedMerchantsOptionEnabled(boolean trustedMerchantsOptionEnabled);

        public abstract LordeRioDetailsConfig build();
    }
}
