/*
 * Immutable value form of a tutorial page with field-by-field equals, hashCode and toString, plus
 * the builder that creates it. The builder records each required setter in a bit of flags, and
 * build refuses to create a PageImpl until image, title and message have all been set. The close
 * button color is not a required property and starts absent.
 */
package tutorial;

import com.google.common.base.Optional;

abstract class PageValue extends TutorialConfig.Page {
    private final int image;
    private final int title;
    private final int message;
    private final Optional closeButtonColor;

    PageValue(int image, int title, int message, Optional closeButtonColor) {
        this.image = image;
        this.title = title;
        this.message = message;
        // Only the Optional is checked because the ints cannot be null; callers pass
        // Optional.absent() for no color.
        if (closeButtonColor == null) {
            throw new NullPointerException("Null closeButtonColor");
        }
        this.closeButtonColor = closeButtonColor;
    }

    public int getImage() {
        return image;
    }

    public int getTitle() {
        return title;
    }

    public int getMessage() {
        return message;
    }

    public Optional getCloseButtonColor() {
        return closeButtonColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Page subclass with equal values compares equal, not just PageValue.
        if (obj instanceof TutorialConfig.Page) {
            TutorialConfig.Page that = (TutorialConfig.Page) obj;
            return (this.image == that.getImage())
                    && (this.title == that.getTitle())
                    && (this.message == that.getMessage())
                    && (this.closeButtonColor.equals(that.getCloseButtonColor()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing; for image 1 the first two
        // steps give 1000003 then 1000002, and later products wrap around on int overflow.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.image;
        h$ *= 1000003;
        h$ ^= this.title;
        h$ *= 1000003;
        h$ ^= this.message;
        h$ *= 1000003;
        h$ ^= this.closeButtonColor.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Page{"
                + "image=" + image + ", "
                + "title=" + title + ", "
                + "message=" + message + ", "
                + "closeButtonColor=" + closeButtonColor
                + "}";
    }

    static class Builder extends TutorialConfig.Page.Builder {
        private int image;
        private int title;
        private int message;
        private Optional closeButtonColor = Optional.absent();
        /**
         * Bit 0x1 marks image, 0x2 title and 0x4 message, so 7 means all three were set.
         */
        private byte flags;

        public TutorialConfig.Page.Builder setImage(int image) {
            this.image = image;
            this.flags |= 0x1;
            return this;
        }

        public TutorialConfig.Page.Builder setTitle(int title) {
            this.title = title;
            this.flags |= 0x2;
            return this;
        }

        public TutorialConfig.Page.Builder setMessage(int message) {
            this.message = message;
            this.flags |= 0x4;
            return this;
        }

        public TutorialConfig.Page build() {
            // Example: with image and message set, flags is 5 and the message is "Missing required
            // properties: title".
            if (flags != 7) {
                StringBuilder sb = new StringBuilder();
                if ((flags & 0x1) == 0) {
                    sb.append(" image");
                }
                if ((flags & 0x2) == 0) {
                    sb.append(" title");
                }
                if ((flags & 0x4) == 0) {
                    sb.append(" message");
                }
                throw new IllegalStateException("Missing required properties:" + sb);
            }
            return new PageImpl(
                    this.image,
                    this.title,
                    this.message,
                    this.closeButtonColor);
        }
    }
}
