/*
 * Immutable holder for a range input's settings: an int value, a Range, and Guava Optional initial
 * value, precision and label. The package-private constructor stores each argument unchecked, and
 * the package-private getters return it unchanged, so only this package reads the config.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import com.google.common.base.Optional;

/**
 * The value part that AutoValue generates for {@link TpmwRangeInputConfig};
 * {@link AutoValue_TpmwRangeInputConfig} adds the parceling.
 */
abstract class $AutoValue_TpmwRangeInputConfig extends TpmwRangeInputConfig {

    private final int value;
    private final Range range;
    /**
     * initialValue is a Double while value is an int; they are separate fields, and nothing here
     * relates one to the other.
     */
    private final Optional<Double> initialValue;
    private final Optional<Integer> precision;
    private final Optional<String> label;

    $AutoValue_TpmwRangeInputConfig(int value, Range range, Optional<Double> initialValue,
            Optional<Integer> precision, Optional<String> label) {
        this.value = value;
        this.range = range;
        this.initialValue = initialValue;
        this.precision = precision;
        this.label = label;
    }

    @Override
    int getValue() {
        return value;
    }

    @Override
    Range getRange() {
        return range;
    }

    @Override
    Optional<Double> getInitialValue() {
        return initialValue;
    }

    @Override
    Optional<Integer> getPrecision() {
        return precision;
    }

    @Override
    Optional<String> getLabel() {
        return label;
    }
}
