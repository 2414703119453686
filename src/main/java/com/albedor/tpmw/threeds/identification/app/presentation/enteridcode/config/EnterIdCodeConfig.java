package com.albedor.tpmw.threeds.identification.app.presentation.enteridcode.config;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

/**
 * Parcelable configuration for the ID code entry screen, holding an optional message, title and
 * hint.
 */
public abstract class EnterIdCodeConfig implements AuthFragment.AuthConfig {

    /**
     * Creates builder for the {@link EnterIdCodeConfig}.
     *
     * @return {@link EnterIdCodeConfig} builder.
     */
    public static Builder builder() {
        // Builders default to enabled false, and callers must opt in to show this screen.
        return new $AutoValue_EnterIdCodeConfig.Builder().setEnabled(false);
    }

    /**
     * Returns optional hint message to display within form.
     *
     * @return hint optional hint message.
     */
    public abstract String getHint();

    /**
     * Returns optional title to display.
     *
     * @return title optional to display.
     */
    public abstract String getTitle();

    /**
     * Returns optional message to display.
     *
     * @return message optional to display.
     */
    public abstract String getMessage();

    /**
     * Returns optional text of the button that cancels the step for its alternative.
     *
     * @return cancel button text, or null.
     */
    public abstract String getCancelText();

    /**
     * Builder of the {@link EnterIdCodeConfig}.
     */
    public abstract static class Builder {
        /**
         * Sets optional hint message to display within form.
         *
         * @param hint hint message to set.
         * @return builder to continue building.
         */
        public abstract Builder setHint(String hint);

        /**
         * Build {@link EnterIdCodeConfig} from the configured fields.
         *
         * @return created {@link EnterIdCodeConfig}.
         */
        public abstract EnterIdCodeConfig build();

        /**
         * Sets optional title.
         *
         * @param title to set.
         * @return builder to continue building.
         */
        public abstract Builder setTitle(String title);

        /**
         * Sets optional message.
         *
         * @param message to set.
         * @return builder to continue building.
         */
        public abstract Builder setMessage(String message);

        /**
         * Sets optional text of the button that leads to the alternative step (the cancel button).
         *
         * @param alternativeButtonText to set.
         * @return builder to continue building.
         */
        public abstract Builder alternativeButtonText(String alternativeButtonText);
    }
}
