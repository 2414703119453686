/*
 * Public type for the TAN confirmation settings: TAN and answer length limits, a question and a
 * restart-on-cancel flag. builder() returns the value builder preset with non-empty limits for
 * both fields and the flag off. A caller therefore only has to supply the question before build().
 */
package tan.confirmation;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

import pin.entry.TextLengthConstraints;

public abstract class TanConfirmationConfig implements AuthFragment.AuthConfig {

    public static Builder builder() {
        // A single constraints object is shared by the TAN and answer defaults; either can be
        // replaced on the builder.
        TextLengthConstraints defaultTanLengthConstraints = TextLengthConstraints.nonEmpty();
        return new TanConfirmationConfigValue.ValueBuilder()
                .tanLength(defaultTanLengthConstraints)
                .answerLength(defaultTanLengthConstraints)
                .setShouldRestartAppOnCancel(false);
    }

    public abstract TextLengthConstraints getTanLengthConstrains();

    public abstract TextLengthConstraints getAnswerLengthConstrains();

    public abstract String getQuestion();

    public abstract static class Builder {
        public abstract Builder tanLength(
                TextLengthConstraints tanLengthConstrains);

        public abstract Builder answerLength(
                TextLengthConstraints answerLengthConstrains);

        public abstract Builder question(String question);

        public abstract Builder setShouldRestartAppOnCancel(boolean shouldRestartAppOnCancel);

        public abstract TanConfirmationConfig build();
    }
}
