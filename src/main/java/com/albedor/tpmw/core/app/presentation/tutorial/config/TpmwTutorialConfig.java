package com.albedor.tpmw.core.app.presentation.tutorial.config;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.common.base.Optional;

import java.util.List;

/**
 * Configures the tutorial.
 */
@AutoValue
public abstract class TpmwTutorialConfig implements Parcelable {

    /**
     * A page for the tutorial.
     */
    @AutoValue
    public abstract static class Page implements Parcelable {

        public static Builder builder() {
            // The page builder has no setter for the badge, so pages built here get whatever the
            // generated builder holds for an unset Optional.
            return new $AutoValue_TpmwTutorialConfig_Page.Builder();
        }

        public abstract int getTitleResId();

        public abstract int getImageResId();

        public abstract int getTextResId();

        public abstract Optional<Integer> getBadgeResId();

        /**
         * The builder of a page.
         */
        @AutoValue.Builder
        public abstract static class Builder {

            /**
             * Sets the resource id for the title.
             *
             * @param titleResId the resource id.
             */
            public abstract Builder setTitleResId(final int titleResId);

            /**
             * Sets the resource id for the image.
             *
             * @param imageResId the resource id.
             */
            public abstract Builder setImageResId(final int imageResId);

            /**
             * Sets the resource id for the text.
             *
             * @param textResId the resource id.
             */
            public abstract Builder setTextResId(final int textResId);

            /**
             * Builds the page.
             */
            public abstract Page build();
        }
    }

    /**
     * Defaults are enabled and an overlay alpha of 0.38; pages has no default, so build() fails
     * until setPages is called.
     */
    public static Builder builder() {
        // Callers may override either default before build(), since later setter calls replace
        // these values.
        return new $AutoValue_TpmwTutorialConfig.Builder()
                .setEnabled(true)
                .setOverlayAlpha(0.38f);
    }

    /**
     * @return whether the tutorial should be shown to users.
     */
    public abstract boolean isEnabled();

    /**
     * @return the alpha of the overlay for the tutorial pages.
     */
    public abstract float getOverlayAlpha();

    /**
     * @return the tutorial pages.
     */
    public abstract List<Page> getPages();

    /**
     * The builder for the tutorial config. The following properties are mandatory
     * <ul>
     * <li>{@code pages}</li>
     * </ul>
     */
    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Mandatory setting for the tutorial pages.
         *
         * @param pages the tutorial pages.
         */
        public abstract Builder setPages(final List<Page> pages);

        /**
         * Enables/disables the tutorial.
         *
         * @param enabled whether the tutorial should be enabled.
         */
        public abstract Builder setEnabled(final boolean enabled);

        /**
         * Sets the alpha for the overlay of the tutorial.
         *
         * @param overlayAlpha the custom alpha for the overlay of the tutorial.
         */
        public abstract Builder setOverlayAlpha(final float overlayAlpha);

        /**
         * Builds the tutorial config.
         */
        public abstract TpmwTutorialConfig build();
    }
}
