/*
 * Holds a settings row's title, optional subtitle and optional icon resource, and writes them to a
 * Parcel. The builder is the only way in: setTitle refuses null and build refuses a missing title.
 * Subtitle and icon accept null and stay null when never set.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import android.os.Parcel;

import text.StringConfig;

/**
 * The value class of {@link SettingItemModel} (its generated class was missing); the title is
 * required, the subtitle and icon may be null.
 */
final class AutoValue_SettingItemModel extends SettingItemModel {

    private final StringConfig title;
    private final StringConfig subtitle;
    private final Integer iconRes;

    private AutoValue_SettingItemModel(StringConfig title, StringConfig subtitle, Integer iconRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
    }

    @Override
    public StringConfig getTitle() {
        return title;
    }

    @Override
    public StringConfig getSubtitle() {
        return subtitle;
    }

    @Override
    public Integer getIconRes() {
        return iconRes;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any reader must read back in the same order: title, subtitle, icon. writeParcelable and
        // writeValue both accept null, so an absent subtitle or icon is written as a null marker.
        dest.writeParcelable(title, flags);
        dest.writeParcelable(subtitle, flags);
        // writeValue suits the boxed Integer, which may be null; writeInt would have to unbox it
        // and would throw on null.
        dest.writeValue(iconRes);
    }

    static final class Builder extends SettingItemModel.SettingItemModelBuilder {
        private StringConfig title;
        private StringConfig subtitle;
        private Integer iconRes;

        @Override
        public SettingItemModel.SettingItemModelBuilder setTitle(StringConfig title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        public SettingItemModel.SettingItemModelBuilder setSubtitle(StringConfig subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @Override
        public SettingItemModel.SettingItemModelBuilder setIconRes(Integer iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        @Override
        public SettingItemModel build() {
            if (title == null) {
                throw new IllegalStateException("Missing required properties: title");
            }
            return new AutoValue_SettingItemModel(title, subtitle, iconRes);
        }
    }
}
