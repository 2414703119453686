/*
 * Immutable bounds for a range input: a minimum and a maximum as doubles, each with an optional
 * integer step, plus a default value. Values are stored exactly as passed and returned by
 * package-private getters.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import com.google.common.base.Optional;

/**
 * The value part that AutoValue generates for {@link TpmwRangeInputConfig.Range};
 * {@link AutoValue_TpmwRangeInputConfig_Range} adds the parceling.
 */
abstract class $AutoValue_TpmwRangeInputConfig_Range extends TpmwRangeInputConfig.Range {

    private final double minimum;
    private final Optional<Integer> minimumStep;
    private final double maximum;
    private final Optional<Integer> maximumStep;
    /**
     * The constructor compares nothing, so a default outside minimum to maximum, or a minimum
     * above the maximum, is kept as given.
     */
    private final double defaultValue;

    $AutoValue_TpmwRangeInputConfig_Range(double minimum, Optional<Integer> minimumStep, double maximum,
            Optional<Integer> maximumStep, double defaultValue) {
        this.minimum = minimum;
        this.minimumStep = minimumStep;
        this.maximum = maximum;
        this.maximumStep = maximumStep;
        this.defaultValue = defaultValue;
    }

    @Override
    double getMinimum() {
        return minimum;
    }

    @Override
    Optional<Integer> getMinimumStep() {
        return minimumStep;
    }

    @Override
    double getMaximum() {
        return maximum;
    }

    @Override
    Optional<Integer> getMaximumStep() {
        return maximumStep;
    }

    @Override
    double getDefaultValue() {
        return defaultValue;
    }
}
