/*
 * Holds the data for one settings row: a title, an optional subtitle and an optional icon
 * resource. It is created through builder() and is Parcelable.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import android.os.Parcelable;

import text.StringConfig;

public abstract class SettingItemModel implements Parcelable {

    public static abstract class SettingItemModelBuilder {

        public abstract SettingItemModelBuilder setTitle(final StringConfig title);

        public abstract SettingItemModelBuilder setIconRes(final Integer icon);

        public abstract SettingItemModelBuilder setSubtitle(final StringConfig subtitle);

        public abstract SettingItemModel build();
    }

    public static SettingItemModelBuilder builder() {
        return new com.albedor.tpmw.core.app.presentation.settings.AutoValue_SettingItemModel.Builder();
    }

    public abstract StringConfig getTitle();

    /**
     * A null subtitle makes SettingViewHolder clear and hide the subtitle text.
     */
    public abstract StringConfig getSubtitle();

    /**
     * Boxed so it can be null, and a null icon hides the icon view when the row is bound.
     */
    public abstract Integer getIconRes();
}
