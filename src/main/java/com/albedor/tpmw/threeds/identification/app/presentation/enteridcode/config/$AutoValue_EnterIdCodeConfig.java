package com.albedor.tpmw.threeds.identification.app.presentation.enteridcode.config;

/**
 * The value part that AutoValue generates for {@link EnterIdCodeConfig} (written from its subclass
 * and builder calls): the ID code screen's title, message and hint (the text of its alternative's
 * button), and the step config's flag (enabled: going back restarts the app rather than cancelling
 * the flow).
 */
abstract class $AutoValue_EnterIdCodeConfig extends EnterIdCodeConfig {

    private final boolean enabled;
    private final String message;
    private final String title;
    private final String hint;

    $AutoValue_EnterIdCodeConfig(boolean enabled, String message, String title, String hint) {
        this.enabled = enabled;
        this.message = java.util.Objects.requireNonNull(message, "Null message");
        this.title = java.util.Objects.requireNonNull(title, "Null title");
        this.hint = java.util.Objects.requireNonNull(hint, "Null hint");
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

    static final class Builder extends EnterIdCodeConfig.Builder {
        private boolean enabled;
        private String message;
        private String title;
        private String hint;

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
        public EnterIdCodeConfig build() {
            return new AutoValue_EnterIdCodeConfig(enabled, message, title, hint);
        }
    }
}
