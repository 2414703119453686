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

        /**
         * Package-private, so outside callers can only pick the subtitle flag through the presets.
         */
        abstract LordeRioDetailsConfigBuilder setSubtitleVisible(boolean isNameVisible);

        public abstract LordeRioDetailsConfig build();
    }
}
