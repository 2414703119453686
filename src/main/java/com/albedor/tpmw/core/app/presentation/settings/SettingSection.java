/*
 * Describes a settings section whose title is optional. It also hands out the section's builder,
 * whose concrete type comes from SettingSectionViewModel.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import com.google.common.base.Optional;

/**
 * A section of the settings list with an optional title. Written from its callers (TextSetting,
 * SettingSectionViewModel, TitleData).
 */
public abstract class SettingSection {

    public abstract Optional<Title> getTitle();

    public static Builder builder() {
        // Each call returns a new builder, so sections never share builder state.
        return new SettingSectionViewModel.SettingSectionViewModelBuilder();
    }

    public abstract static class Builder {
        public abstract Builder setTitle(Title title);

        public abstract SettingSection build();
    }

    /**
     * A section title: a string resource shown in a text style, with an optional colour.
     */
    public abstract static class Title {

        public abstract int getValue();

        public abstract TextSetting.TextStyle getTextStyle();

        /**
         * When absent, the text style's own colour is kept. When present, the value goes to
         * TextView.setTextColor.
         */
        public abstract Optional<Integer> getColor();

        /**
         * A title from a string resource, in the default text style and colour.
         */
        public static Title of(final int value) {
            // Example: Title.of(id) gives style SUBTITLE_1 and an absent colour. TextViewHolder
            // turns that into the SUBTITLE1 theme style with that style's own text colour.
            return new TitleData(value, TextSetting.TextStyle.SUBTITLE_1, Optional.<Integer>absent());
        }
    }
}
