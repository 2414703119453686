/*
 * Holds the ID code screen's texts and flag. Its builder's setters only store values; every check
 * happens in the constructor that build reaches. Message and title must be non-null there, while
 * hint and cancel text pass through as given.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.enteridcode.config;

/**
 * The value part that AutoValue generates for {@link EnterIdCodeConfig} (written from its subclass
 * and builder calls): the ID code screen's title, message and hint, the text of its cancel button
 * (the alternative's button), and the step config's flag (enabled: going back restarts the app
 * rather than cancelling the flow). Hint and cancel text may stay unset (null).
 */
abstract class $AutoValue_EnterIdCodeConfig extends EnterIdCodeConfig {

    private final boolean enabled;
    private final String message;
    private final String title;
    private final String hint;
    /**
     * Filled by the builder's alternativeButtonText, the only setter whose name differs from the
     * property it fills.
     */
    private final String cancelText;

    $AutoValue_EnterIdCodeConfig(boolean enabled, String message, String title, String hint, String cancelText) {
        this.enabled = enabled;
        // Message is checked before title, so when both are unset the NullPointerException names
        // message.
        this.message = java.util.Objects.requireNonNull(message, "Null message");
        this.title = java.util.Objects.requireNonNull(title, "Null title");
        this.hint = hint;
        this.cancelText = cancelText;
    }

    @Override
    public boolean shouldRestartAppOnCancel() {
        return enabled;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public String getCancelText() {
        return cancelText;
    }

    static final class Builder extends EnterIdCodeConfig.Builder {
        private boolean enabled;
        private String message;
        private String title;
        private String hint;
        private String cancelText;

        /**
         * Package-private and not an override, so the flag stays false unless code in this package
         * sets it.
         */
        EnterIdCodeConfig.Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Override
        public EnterIdCodeConfig.Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        @Override
        public EnterIdCodeConfig.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public EnterIdCodeConfig.Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        @Override
        public EnterIdCodeConfig.Builder alternativeButtonText(String alternativeButtonText) {
            this.cancelText = alternativeButtonText;
            return this;
        }

        @Override
        public EnterIdCodeConfig build() {
            // Example: setTitle("t") alone fails here with Null message. Adding setMessage lets
            // build succeed, with hint and cancel text null.
            return new AutoValue_EnterIdCodeConfig(enabled, message, title, hint, cancelText);
        }
    }
}
