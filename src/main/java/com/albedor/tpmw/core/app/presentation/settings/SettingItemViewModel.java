package com.albedor.tpmw.core.app.presentation.settings;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * A view model of a setting item.
 */
@AutoValue
public abstract class SettingItemViewModel implements Parcelable {

    /**
     * Creates a new builder instance.
     */
    public static Builder builder() {
        // The generated builder leaves every property unset, so build() fails unless title,
        // description and position are all given; none of them has a default.
        return new $AutoValue_SettingItemViewModel.Builder();
    }

    /**
     * @return the resource id for the title of the setting.
     */
    public abstract Integer getTitleResId();

    /**
     * @return the resource id for the description of the setting.
     */
    public abstract Integer getDescriptionResId();

    /**
     * @return the position of the setting item in the whole item list.
     */
    public abstract int getPosition();

    /**
     * Builder, which is able to create {@link SettingItemViewModel}s.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Configures the title of the setting.
         *
         * @param titleResId the resource id for the text to display as title.
         */
        public abstract Builder setTitleResId(Integer titleResId);

        /**
         * Configures the description of the setting.
         *
         * @param descriptionResId the resource id for the text to display as description.
         */
        public abstract Builder setDescriptionResId(Integer descriptionResId);

        /**
         * Configures the position of the setting item in the whole item list.
         *
         * @param position the position of the setting item in the list.
         */
        public abstract Builder setPosition(int position);

        /**
         * Builds a new configured {@link SettingItemViewModel}.
         */
        public abstract SettingItemViewModel build();
    }
}
