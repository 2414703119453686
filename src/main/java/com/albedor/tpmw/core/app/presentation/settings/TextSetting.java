package com.albedor.tpmw.core.app.presentation.settings;

import android.view.View;
import android.view.ViewGroup;

/**
 * Contains only text lines
 */
public abstract class TextSetting implements SettingsItem {

    /**
     * Creates the view for a text-only row; the default is the TextViewHolder layout.
     */
    public interface TextViewFactory {

        /**
         * This method will be called to create the actual text view for this setting.
         *
         * @param parent The parent viewgroup, which will hold the newly created component view
         * @param textSetting the setting, for which the view is created
         * @return The inflated view resource
         */
        View createView(final ViewGroup parent, final TextSetting textSetting);

    }

    public static abstract class TextSettingBuilder {

        /**
         * The title is kept in a nested SettingSection builder; setTitle forwards to it.
         */
        abstract SettingSection.Builder getTitleBuilder();

        public TextSettingBuilder setTitle(final SettingSection.Title title) {
            getTitleBuilder().setTitle(title);
            return this;
        }

        /**
         * Sets the view factory, which is called later on to create the actual view.
         */
        public abstract TextSettingBuilder setViewFactory(final TextViewFactory viewFactory);

        public abstract TextSetting build();
    }

    public static TextSettingBuilder builder() {
        return new AutoValue_TextSetting.Builder();
    }

    /**
     * The int goes to SettingSection.Title.of and the row uses the default view factory.
     */
    public static TextSetting createColored(final int colored) {
        return defaultBuilder().setTitle(SettingSection.Title.of(colored)).build();
    }

    /**
     * Returns a builder so callers can still set a title before build(); build() without one
     * yields a section with no title.
     */
    public static TextSettingBuilder defaultBuilder() {
        return builder().setViewFactory(TextSetting::createView);
    }

    private static View createView(final ViewGroup parent, final TextSetting textSetting) {
        return TextViewHolder.create(parent, textSetting).getRoot();
    }

    public enum TextStyle {
        HEADLINE_1,
        HEADLINE_2,
        HEADLINE_3,
        HEADLINE_4,
        HEADLINE_5,
        HEADLINE_6,
        SUBTITLE_1,
        SUBTITLE_2,
        BODY_1,
        BODY_2,
        CAPTION,
        OVERLINE
    }

    /**
     * Returns the whole section wrapper; its title is Optional and may be absent.
     */
    public abstract SettingSection getTitle();

    public abstract TextViewFactory getViewFactory();
}
