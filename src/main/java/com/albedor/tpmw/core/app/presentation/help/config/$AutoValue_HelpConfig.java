/*
 * Immutable holder of eight StringConfig texts that the getters return exactly as stored; no field
 * is checked for null. The nested builder keeps its own three fields. In build, it passes them by
 * position into the eight-argument constructor of the parceling subclass.
 */
package com.albedor.tpmw.core.app.presentation.help.config;

import text.StringConfig;

/**
 * The value part and builder that AutoValue generates for {@link HelpConfig}; the builder sets
 * the title, hint and negative label, the other texts stay null. {@link AutoValue_HelpConfig} adds
 * the parceling.
 */
abstract class $AutoValue_HelpConfig extends HelpConfig {

    private final StringConfig contactLabel;
    private final StringConfig emailLabel;
    private final StringConfig hint;
    private final StringConfig subtitle;
    private final StringConfig description;
    private final StringConfig title;
    private final StringConfig positiveLabel;
    private final StringConfig negativeLabel;

    /**
     * Arguments follow the field order above and are matched by position only, so swapping two
     * StringConfig arguments still compiles but mixes the texts up.
     */
    $AutoValue_HelpConfig(StringConfig contactLabel, StringConfig emailLabel, StringConfig hint,
            StringConfig subtitle, StringConfig description, StringConfig title, StringConfig positiveLabel,
            StringConfig negativeLabel) {
        this.contactLabel = contactLabel;
        this.emailLabel = emailLabel;
        this.hint = hint;
        this.subtitle = subtitle;
        this.description = description;
        this.title = title;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
    }

    @Override
    public StringConfig getContactLabel() {
        return contactLabel;
    }

    @Override
    public StringConfig getEmailLabel() {
        return emailLabel;
    }

    @Override
    public StringConfig getHint() {
        return hint;
    }

    @Override
    public StringConfig getSubtitle() {
        return subtitle;
    }

    @Override
    public StringConfig getDescription() {
        return description;
    }

    @Override
    public StringConfig getTitle() {
        return title;
    }

    @Override
    public StringConfig getPositiveLabel() {
        return positiveLabel;
    }

    @Override
    public StringConfig getNegativeLabel() {
        return negativeLabel;
    }

    /**
     * Nothing is required: build succeeds with every setter skipped and then yields a config whose
     * eight texts are all null.
     */
    static final class Builder extends HelpConfigBuilder {
        private StringConfig title;
        private StringConfig hint;
        private StringConfig negativeLabel;

        /**
         * Each setter overwrites any earlier value and returns the builder for chaining; the
         * setters are package-private.
         */
        @Override
        HelpConfigBuilder setTitle(StringConfig text) {
            this.title = text;
            return this;
        }

        @Override
        HelpConfigBuilder setHint(StringConfig text) {
            this.hint = text;
            return this;
        }

        @Override
        HelpConfigBuilder setNegativeLabel(StringConfig text) {
            this.negativeLabel = text;
            return this;
        }

        @Override
        public HelpConfig build() {
            // Positions three, six and eight take hint, title and negative label. For example,
            // setTitle(t).setHint(h).build() gives getTitle t, getHint h and getNegativeLabel
            // null.
            return new AutoValue_HelpConfig(null, null, hint, null, null, title, null, negativeLabel);
        }
    }
}
