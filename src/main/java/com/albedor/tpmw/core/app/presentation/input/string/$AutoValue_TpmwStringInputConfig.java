/*
 * Immutable holder for a text input: the current value, an input type, an optional hint and
 * placeholder, and an optional maximum length. The constructor stores the arguments unchanged, and
 * package-private getters read them back.
 */
package com.albedor.tpmw.core.app.presentation.input.string;

import com.google.common.base.Optional;

/**
 * The value part that AutoValue generates for {@link TpmwStringInputConfig};
 * {@link AutoValue_TpmwStringInputConfig} adds the parceling.
 */
abstract class $AutoValue_TpmwStringInputConfig extends TpmwStringInputConfig {

    private final String value;
    /**
     * InputType is not imported here, so it resolves within this package or the supertype, not to
     * android.text.InputType.
     */
    private final InputType inputType;
    private final Optional<String> hint;
    private final Optional<String> placeholder;
    /**
     * Wrapped in Optional, so an absent maxLength carries no number, while a present one is
     * returned as the boxed Integer it was given.
     */
    private final Optional<Integer> maxLength;

    $AutoValue_TpmwStringInputConfig(String value, InputType inputType, Optional<String> hint,
            Optional<String> placeholder, Optional<Integer> maxLength) {
        this.value = value;
        this.inputType = inputType;
        this.hint = hint;
        this.placeholder = placeholder;
        this.maxLength = maxLength;
    }

    @Override
    String getValue() {
        return value;
    }

    @Override
    InputType getInputType() {
        return inputType;
    }

    @Override
    Optional<String> getHint() {
        return hint;
    }

    @Override
    Optional<String> getPlaceholder() {
        return placeholder;
    }

    @Override
    Optional<Integer> getMaxLength() {
        return maxLength;
    }
}
