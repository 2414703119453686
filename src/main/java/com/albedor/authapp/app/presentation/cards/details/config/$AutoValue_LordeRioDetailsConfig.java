package com.albedor.authapp.app.presentation.cards.details.config;

/**
 * The value part that AutoValue generates for {@link LordeRioDetailsConfig} (written from its
 * subclass and builder calls): the card details screen's start data, which options it offers
 * (info messages, trusted merchants) and the card's masked number and session token.
 */
abstract class $AutoValue_LordeRioDetailsConfig extends LordeRioDetailsConfig {

    private final boolean logoVisible;
    private final boolean subtitleVisible;
    private final String title;
    private final String subtitle;

    $AutoValue_LordeRioDetailsConfig(boolean logoVisible, boolean subtitleVisible, String title, String subtitle) {
        this.logoVisible = logoVisible;
        this.subtitleVisible = subtitleVisible;
        this.title = java.util.Objects.requireNonNull(title, "Null title");
        this.subtitle = java.util.Objects.requireNonNull(subtitle, "Null subtitle");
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

    static final class Builder extends LordeRioDetailsConfig.LordeRioDetailsConfigBuilder {
        private boolean logoVisible;
        private boolean subtitleVisible;
        private String title;
        private String subtitle;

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
            return new AutoValue_LordeRioDetailsConfig(logoVisible, subtitleVisible, title, subtitle);
        }
    }
}
