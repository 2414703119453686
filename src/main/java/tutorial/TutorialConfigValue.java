/*
 * Immutable value form of the tutorial configuration, holding the four settings with
 * field-by-field equals, hashCode and toString, and the builder that produces a
 * TutorialConfigImpl. The builder tracks closeable and image size in the flags bits, and tracks
 * pages by whether the field is still null. fromSettings has no flag and stays false unless set.
 * TutorialConfig.builder already sets closeable to true and the image size to 0.38, so a caller of
 * that method only has to supply pages before build.
 */
package tutorial;

import java.util.List;

abstract class TutorialConfigValue extends TutorialConfig {
    private final boolean closeable;
    private final boolean fromSettings;
    private final float imageSizeOnScreenInPercent;
    private final List pages;

    TutorialConfigValue(boolean closeable, boolean fromSettings, float imageSizeOnScreenInPercent, List pages) {
        this.closeable = closeable;
        this.fromSettings = fromSettings;
        this.imageSizeOnScreenInPercent = imageSizeOnScreenInPercent;
        // Null pages are refused here as well as in the builder, so getPages never returns null.
        if (pages == null) {
            throw new NullPointerException("Null pages");
        }
        this.pages = pages;
    }

    public float getImageSizeOnScreenInPercent() {
        return imageSizeOnScreenInPercent;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TutorialConfig) {
            TutorialConfig that = (TutorialConfig) obj;
            // Floats are compared by their bit patterns to agree with hashCode: NaN equals NaN,
            // while 0.0f and -0.0f differ.
            return (this.closeable == that.isCloseable())
                    && (this.fromSettings == that.isFromSettings())
                    && (Float.floatToIntBits(this.imageSizeOnScreenInPercent) == Float.floatToIntBits(that.getImageSizeOnScreenInPercent()))
                    && (this.pages.equals(that.getPages()));
        }
        return false;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public boolean isFromSettings() {
        return fromSettings;
    }

    public List getPages() {
        return this.pages;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h$ ^=  (this.closeable ? 1231 : 1237);
        h$ *= 1000003;
        h$ ^=  (this.fromSettings ? 1231 : 1237);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.imageSizeOnScreenInPercent);
        h$ *= 1000003;
        h$ ^= this.pages.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "TpmwTutorialConfig{"
                + "isCloseable=" + closeable + ", "
                + "isFromSettings=" + fromSettings + ", "
                + "imageSizeOnScreenInPercent=" + imageSizeOnScreenInPercent + ", "
                + "pages=" + pages
                + "}";
    }

    static class Builder extends TutorialConfig.Builder {
        private float imageSizeOnScreenInPercent;
        private boolean closeable;
        private boolean fromSettings;
        private List pages;
        /**
         * Bit 0x1 marks closeable and 0x2 the image size, so 3 means both were set.
         */
        private byte flags;

        public TutorialConfig.Builder setImageSizeOnScreenInPercent(float imageSizeOnScreenInPercent) {
            this.imageSizeOnScreenInPercent = imageSizeOnScreenInPercent;
            flags |= 0x2;
            return this;
        }

        public TutorialConfig.Builder setCloseable(boolean closeable) {
            this.closeable = closeable;
            flags |= 0x1;
            return this;
        }

        /**
         * No flag bit, since fromSettings is optional and defaults to false.
         */
        public TutorialConfig.Builder fromSettings(boolean fromSettings) {
            this.fromSettings = fromSettings;
            return this;
        }

        /**
         * Rejecting null here keeps a null pages field meaning only that setPages was never
         * called.
         */
        public TutorialConfig.Builder setPages(List pages) {
            if (pages == null) {
                throw new NullPointerException("Null pages");
            }
            this.pages = pages;
            return this;
        }

        public TutorialConfig build() {
            // Example: a builder from TutorialConfig.builder() without setPages has flags 3 and
            // null pages, so build throws with "Missing required properties: pages".
            if (flags != 3 || this.pages == null) {
                StringBuilder sb = new StringBuilder();
                if ((flags & 0x1) == 0) {
                    sb.append(" isCloseable");
                }
                if ((flags & 0x2) == 0) {
                    sb.append(" imageSizeOnScreenInPercent");
                }
                if (this.pages == null) {
                    sb.append(" pages");
                }
                throw new IllegalStateException("Missing required properties:" + sb);
            }
            return new TutorialConfigImpl(
                    this.closeable,
                    this.fromSettings,
                    this.imageSizeOnScreenInPercent, 
                    this.pages);
        }
    }

}
