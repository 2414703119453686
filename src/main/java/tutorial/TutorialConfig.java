package tutorial;

import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.List;

/**
 * Configuration for the tutorial
 */
public abstract class TutorialConfig implements Parcelable {
    /**
     * @return true if the tutorial can be closed
     */
    public abstract boolean isCloseable();

    /**
     * @return true if the tutorial was opened from the settings, false for the first-launch one
     */
    public abstract boolean isFromSettings();

    /**
     * @return the size of the image on the screen
     */
    public abstract float getImageSizeOnScreenInPercent();

    /**
     * @return a list of pages for the tutorial
     */
    public abstract List getPages();

    /**
     * @return a new builder with defaults values
     */
    public static Builder builder() {
        // Defaults are closeable true and an image size of 0.38f; pages are still required before
        // build succeeds.
        return new TutorialConfigValue.Builder()
            .setCloseable(true)
            .setImageSizeOnScreenInPercent(0.38f);
    }

    public abstract static class Builder {
        public abstract Builder setCloseable(boolean closeable);

        /**
         * @param fromSettings true for the tutorial the settings open; left unset, false
         */
        public abstract Builder fromSettings(boolean fromSettings);

        /**
         * @param imageSizeOnScreenInPercent size of the image on the screen
         */
        public abstract Builder setImageSizeOnScreenInPercent(float imageSizeOnScreenInPercent);

        /**
         * Passing null throws NullPointerException straight away.
         */
        public abstract Builder setPages(List pages);

        /**
         * Throws IllegalStateException when pages, or a value with no default, is unset.
         */
        public abstract TutorialConfig build();
    }

    /**
     * Configuration for a page
     */
    public abstract static class Page implements Parcelable {
        public abstract int getImage();

        public abstract int getTitle();

        public abstract int getMessage();

        /**
         * @return color of the close button encapsulated in an {@link Optional}
         */
        public abstract Optional getCloseButtonColor();

        /**
         * @return a new builder with defaults values
         */
        public static Builder builder() {
            // This builder starts with no values set except the absent color; image, title and
            // message must all be set.
            return new PageValue.Builder();
        }

        public abstract static class Builder {
            public abstract Builder setImage(int image);

            public abstract Builder setTitle(int title);

            public abstract Builder setMessage(int message);

            /**
             * Throws IllegalStateException naming whichever of image, title and message are unset.
             */
            public abstract Page build();
        }
    }
}
