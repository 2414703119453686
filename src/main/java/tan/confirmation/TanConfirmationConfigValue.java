/*
 * Immutable value holding the four TAN confirmation settings, rejecting null for each reference.
 * Equality covers all four fields against any TanConfirmationConfig, and the hash is built over
 * the same four fields. ValueBuilder collects the settings and rejects nulls as they are set. Its
 * build() returns a ParcelableTanConfig only when all four are present; otherwise it throws an
 * exception naming each missing one. A boolean cannot be null, so a bit in setBits records whether
 * the flag was set.
 */
package tan.confirmation;

import pin.entry.TextLengthConstraints;

abstract class TanConfirmationConfigValue extends TanConfirmationConfig {
    private final boolean shouldRestartAppOnCancel;
    private final TextLengthConstraints tanLengthConstrains;
    private final TextLengthConstraints answerLengthConstrains;
    private final String question;

    TanConfirmationConfigValue(boolean shouldRestartAppOnCancel, TextLengthConstraints tanLengthConstrains,
            TextLengthConstraints answerLengthConstrains, String question) {
        this.shouldRestartAppOnCancel = shouldRestartAppOnCancel;
        // Each reference is checked before it is stored, so a half-built value never escapes; the
        // first null found throws.
        if (tanLengthConstrains == null) {
            throw new NullPointerException("Null tanLengthConstrains");
        }
        this.tanLengthConstrains = tanLengthConstrains;
        if (answerLengthConstrains == null) {
            throw new NullPointerException("Null answerLengthConstrains");
        }
        this.answerLengthConstrains = answerLengthConstrains;
        if (question == null) {
            throw new NullPointerException("Null question");
        }
        this.question = question;
    }

    @Override
    public TextLengthConstraints getAnswerLengthConstrains() {
        return answerLengthConstrains;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any TanConfirmationConfig, not only this class, and compares through its
        // getters. Two configs of different concrete classes are equal when all four values match.
        if (o instanceof TanConfirmationConfig) {
            TanConfirmationConfig that = (TanConfirmationConfig) o;
            return shouldRestartAppOnCancel == that.shouldRestartAppOnCancel()
                    && tanLengthConstrains.equals(that.getTanLengthConstrains())
                    && answerLengthConstrains.equals(that.getAnswerLengthConstrains())
                    && question.equals(that.getQuestion());
        }
        return false;
    }

    @Override
    public String getQuestion() {
        return question;
    }

    @Override
    public TextLengthConstraints getTanLengthConstrains() {
        return tanLengthConstrains;
    }

    @Override
    public int hashCode() {
        // Folds the fields with XOR and multiplication by 1000003, in wrapping int arithmetic. The
        // flag contributes 1231 for true or 1237 for false, as Boolean.hashCode does. For example,
        // true starts at 1231 ^ 1000003 = 1001100, then that is multiplied by 1000003 and XORed
        // with the TAN constraints' hash, and so on. Equal configs always give equal hashes.
        return ((((shouldRestartAppOnCancel ? 1231 : 1237) ^ 1000003) * 1000003 ^ tanLengthConstrains.hashCode())
                * 1000003 ^ answerLengthConstrains.hashCode()) * 1000003 ^ question.hashCode();
    }

    @Override
    public boolean shouldRestartAppOnCancel() {
        return shouldRestartAppOnCancel;
    }

    @Override
    public String toString() {
        return "MTanConfirmationConfig{shouldRestartAppOnCancel=" + shouldRestartAppOnCancel
                + ", tanLengthConstrains=" + tanLengthConstrains
                + ", answerLengthConstrains=" + answerLengthConstrains + ", question=" + question + "}";
    }

    /**
     * Mutable builder; each setter returns the same instance, so calls chain and a later call
     * overwrites an earlier value.
     */
    static class ValueBuilder extends TanConfirmationConfig.Builder {
        private boolean shouldRestartAppOnCancel;
        private TextLengthConstraints tanLengthConstrains;
        private TextLengthConstraints answerLengthConstrains;
        private String question;
        // bit 1 marks that shouldRestartAppOnCancel was set
        private byte setBits;

        @Override
        public TanConfirmationConfig.Builder answerLength(TextLengthConstraints answerLengthConstrains) {
            // Nulls are refused when set, so build() sees a null only for a property never set.
            if (answerLengthConstrains == null) {
                throw new NullPointerException("Null answerLengthConstrains");
            }
            this.answerLengthConstrains = answerLengthConstrains;
            return this;
        }

        @Override
        public TanConfirmationConfig build() {
            // Testing setBits == 1 works because bit 1 is the only bit any method ever sets.
            if (setBits == 1 && tanLengthConstrains != null && answerLengthConstrains != null && question != null) {
                return new ParcelableTanConfig(shouldRestartAppOnCancel, tanLengthConstrains,
                        answerLengthConstrains, question);
            }
            // Collects every missing property, each with a leading space. With only the question
            // absent, the message reads "Missing required properties: question".
            StringBuilder missing = new StringBuilder();
            if ((1 & setBits) == 0) {
                missing.append(" shouldRestartAppOnCancel");
            }
            if (tanLengthConstrains == null) {
                missing.append(" tanLengthConstrains");
            }
            if (answerLengthConstrains == null) {
                missing.append(" answerLengthConstrains");
            }
            if (question == null) {
                missing.append(" question");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        @Override
        public TanConfirmationConfig.Builder question(String question) {
            if (question == null) {
                throw new NullPointerException("Null question");
            }
            this.question = question;
            return this;
        }

        @Override
        public TanConfirmationConfig.Builder setShouldRestartAppOnCancel(boolean shouldRestartAppOnCancel) {
            this.shouldRestartAppOnCancel = shouldRestartAppOnCancel;
            // The bit is set even for false, since false is also the field's default and could not
            // otherwise be told apart from never set.
            setBits |= 1;
            return this;
        }

        @Override
        public TanConfirmationConfig.Builder tanLength(TextLengthConstraints tanLengthConstrains) {
            if (tanLengthConstrains == null) {
                throw new NullPointerException("Null tanLengthConstrains");
            }
            this.tanLengthConstrains = tanLengthConstrains;
            return this;
        }
    }
}
