/*
 * Stores the eight settings of the card details screen immutably. The nested builder collects
 * them, and build passes them in constructor order to the generated subclass. No value is checked:
 * unset strings stay null and unset flags stay false.
 */
package com.albedor.authapp.app.presentation.cards.details.config;

/**
 * The value part that AutoValue generates for {@link LordeRioDetailsConfig} (written from its
 * subclass and builder calls): the card details screen's display settings (logo and subtitle shown,
 * title, subtitle) and its request: which options it offers (info messages, trusted merchants), the
 * card's masked number and its session token (the card id of the screen).
 */
abstract class $AutoValue_LordeRioDetailsConfig extends LordeRioDetailsConfig {

    private final boolean logoVisible;
    private final boolean subtitleVisible;
    private final String title;
    private final String subtitle;
    private final String maskedPan;
    /**
     * Holds whatever the builder's token setter got; the property is read back as getCardId.
     */
    private final String cardId;
    private final boolean infoMessageOptionEnabled;
    private final boolean trustedMerchantsOptionEnabled;

    /**
     * The parameter order must match the build call below, because four strings and four booleans
     * can be swapped without the compiler noticing.
     */
    $AutoValue_LordeRioDetailsConfig(boolean logoVisible, boolean subtitleVisible, String title, String subtitle,
            String maskedPan, String cardId, boolean infoMessageOptionEnabled, boolean trustedMerchantsOptionEnabled) {
        this.logoVisible = logoVisible;
        this.subtitleVisible = subtitleVisible;
        this.title = title;
        this.subtitle = subtitle;
        this.maskedPan = maskedPan;
        this.cardId = cardId;
        this.infoMessageOptionEnabled = infoMessageOptionEnabled;
        this.trustedMerchantsOptionEnabled = trustedMerchantsOptionEnabled;
    }

    @Override
    public boolean isLogoVisible() {
        return logoVisible;
    }

    @Override
    public boolean isSubtitleVisible() {
        return subtitleVisible;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getMaskedPan() {
        return maskedPan;
    }

    @Override
    public String getCardId() {
        return cardId;
    }

    @Override
    public boolean isInfoMessageOptionEnabled() {
        return infoMessageOptionEnabled;
    }

    @Override
    public boolean isTrustedMerchantsOptionEnabled() {
        return trustedMerchantsOptionEnabled;
    }

    /**
     * Fields start at Java defaults, so a build with nothing set gives four false flags and four
     * null strings. No setter rejects null.
     */
    static final class Builder extends LordeRioDetailsConfig.LordeRioDetailsConfigBuilder {
        private boolean logoVisible;
        private boolean subtitleVisible;
        private String title;
        private String subtitle;
        private String maskedPan;
        private String cardId;
        private boolean infoMessageOptionEnabled;
        private boolean trustedMerchantsOptionEnabled;

        /**
         * This setter isn't public, so only this package can switch the info message option on.
         */
        LordeRioDetailsConfig.LordeRioDetailsConfigBuilder setInfoMessageOptionEnabled(boolean infoMessageOptionEnabled) {
            this.infoMessageOptionEnabled = infoMessageOptionEnabled;
            return this;
        }

        @Override
        LordeRioDetailsConfig.LordeRioDetailsConfigBuilder setTrustedMerchantsOptionEnabled(boolean trustedMerchantsOptionEnabled) {
            this.trustedMerchantsOptionEnabled = trustedMerchantsOptionEnabled;
            return this;
        }

        @Override
        public LordeRioDetailsConfig.LordeRioDetailsConfigBuilder maskedPan(String maskedPan) {
            this.maskedPan = maskedPan;
            return this;
        }

        @Override
        public LordeRioDetailsConfig.LordeRioDetailsConfigBuilder token(String token) {
            // The token the caller passes becomes the card id this config reports.
            this.cardId = token;
            return this;
        }

        /**
         * The logo, subtitle and option switches are package-private, while title, subtitle,
         * masked number and token have public setters.
         */
        LordeRioDetailsConfig.LordeRioDetailsConfigBuilder setLogoVisible(boolean logoVisible) {
            this.logoVisible = logoVisible;
            return this;
        }

        @Override
        LordeRioDetailsConfig.LordeRioDetailsConfigBuilder setSubtitleVisible(boolean subtitleVisible) {
            this.subtitleVisible = subtitleVisible;
            return this;
        }

        @Override
        public LordeRioDetailsConfig.LordeRioDetailsConfigBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public LordeRioDetailsConfig.LordeRioDetailsConfigBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @Override
        public LordeRioDetailsConfig build() {
            // Each call makes a new value from the current fields, so the builder can be reused
            // and later changes don't alter values already built.
            return new AutoValue_LordeRioDetailsConfig(logoVisible, subtitleVisible, title, subtitle,
                    maskedPan, cardId, infoMessageOptionEnabled, trustedMerchantsOptionEnabled);
        }
    }
}
