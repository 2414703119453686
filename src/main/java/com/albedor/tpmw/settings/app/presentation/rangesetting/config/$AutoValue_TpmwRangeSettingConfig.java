/*
 * Holds what a range setting needs: its owner, title, optional default, maximum and minimum
 * values, and an enabled flag. Values are stored as passed, with no null checks.
 */
package com.albedor.tpmw.settings.app.presentation.rangesetting.config;

import com.google.common.base.Optional;
import com.albedor.tpmw.settings.app.presentation.ParcelableTpmwSettingsOwner;

/**
 * The value part that AutoValue generates for {@link TpmwRangeSettingConfig};
 * {@link AutoValue_TpmwRangeSettingConfig} adds the parceling.
 */
abstract class $AutoValue_TpmwRangeSettingConfig extends TpmwRangeSettingConfig {

    private final ParcelableTpmwSettingsOwner owner;
    private final String title;
    /**
     * Absent means no value was given for that bound.
     */
    private final Optional<Integer> defaultValue;
    /**
     * Nothing here relates the bounds to one another. A minimum of 10 with a maximum of 5, for
     * example, is stored as given.
     */
    private final Optional<Integer> maxValue;
    private final Optional<Integer> minValue;
    private final boolean enabled;

    $AutoValue_TpmwRangeSettingConfig(ParcelableTpmwSettingsOwner owner, String title,
            Optional<Integer> defaultValue, Optional<Integer> maxValue, Optional<Integer> minValue,
            boolean enabled) {
        this.owner = owner;
        this.title = title;
        this.defaultValue = defaultValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.enabled = enabled;
    }

    @Override
    public ParcelableTpmwSettingsOwner getOwner() {
        return owner;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Optional<Integer> getDefaultValue() {
        return defaultValue;
    }

    @Override
    public Optional<Integer> getMaxValue() {
        return maxValue;
    }

    @Override
    public Optional<Integer> getMinValue() {
        return minValue;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
