/*
 * Stores the six config values immutably. The builder collects them, checks the four required ones
 * and passes them to the generated subclass. detail and subtitle are Optionals that start absent,
 * so they are null only when a setter was given null.
 */
package com.albedor.tpmw.core.app.presentation.confirmation.config;

import com.google.common.base.Optional;

/**
 * The value part and builder that AutoValue generates for {@link TpmwConfirmationConfig}: the
 * image resource (code), title, button label and message are required, subtitle and detail are
 * absent unless set; {@link AutoValue_TpmwConfirmationConfig} adds the parceling.
 */
abstract class $AutoValue_TpmwConfirmationConfig extends TpmwConfirmationConfig {

    private final int code;
    private final String title;
    private final String buttonLabel;
    private final Optional<String> detail;
    private final Optional<String> subtitle;
    private final String message;

    $AutoValue_TpmwConfirmationConfig(int code, String title, String buttonLabel, Optional<String> detail,
            Optional<String> subtitle, String message) {
        this.code = code;
        // Title, button label and message have no null check in this constructor; the builder's
        // check before construction covers them.
        this.title = title;
        this.buttonLabel = buttonLabel;
        this.detail = detail;
        this.subtitle = subtitle;
        this.message = message;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getButtonLabel() {
        return buttonLabel;
    }

    @Override
    public Optional<String> getDetail() {
        return detail;
    }

    @Override
    public Optional<String> getSubtitle() {
        return subtitle;
    }

    @Override
    public String getMessage() {
        return message;
    }

    static final class Builder extends TpmwConfirmationConfigBuilder {
        /**
         * A boxed Integer lets build tell an unset code from 0.
         */
        private Integer code;
        private String title;
        private String buttonLabel;
        /**
         * The optional fields start absent, so a build that never sets them yields
         * Optional.absent(), not null.
         */
        private Optional<String> detail = Optional.absent();
        private Optional<String> subtitle = Optional.absent();
        private String message;

        @Override
        public TpmwConfirmationConfigBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * These two setters aren't public, so only code in this package sets subtitle and detail.
         */
        @Override
        TpmwConfirmationConfigBuilder setSubtitle(Optional<String> subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @Override
        TpmwConfirmationConfigBuilder setDetail(Optional<String> detail) {
            this.detail = detail;
            return this;
        }

        @Override
        public TpmwConfirmationConfigBuilder setButtonLabel(String buttonLabel) {
            this.buttonLabel = buttonLabel;
            return this;
        }

        @Override
        public TpmwConfirmationConfigBuilder setCode(int code) {
            this.code = code;
            return this;
        }

        @Override
        public TpmwConfirmationConfigBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        @Override
        public TpmwConfirmationConfig build() {
            // Any missing value throws with the full list of required names, not only the missing
            // one. Setting everything but message still fails with all four names.
            if (code == null || title == null || buttonLabel == null || message == null) {
                throw new IllegalStateException("Missing required properties: code, title, buttonLabel, message");
            }
            // code is unboxed to int here, and the check above has ensured it was set.
            return new AutoValue_TpmwConfirmationConfig(code, title, buttonLabel, detail, subtitle, message);
        }
    }
}
