/*
 * Immutable value with title, body, button text, link and content type, filled through a chainable
 * Builder. build passes the builder to the private constructor, which copies each value. All
 * fields are optional and stay null when unset.
 */
package events;

import app.info.view.InfoItem;

/**
 * An info entry built from a dialog's content (written from its caller, DocumentMapper.toEntryModels).
 */
public final class SidEventsModule {
    private final String title;
    private final String body;
    private final String buttonText;
    private final String link;
    private final InfoItem.ContentType contentType;

    /**
     * Copying at build time means later setter calls on the builder do not change an instance
     * already built, and one builder can make several.
     */
    private SidEventsModule(Builder builder) {
        this.title = builder.title;
        this.body = builder.body;
        this.buttonText = builder.buttonText;
        this.link = builder.link;
        this.contentType = builder.contentType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String title;
        private String body;
        private String buttonText;
        private String link;
        private InfoItem.ContentType contentType;

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * This is the same InfoItem.ContentType that DocumentConverter's items report.
         */
        public Builder setContentType(InfoItem.ContentType contentType) {
            this.contentType = contentType;
            return this;
        }

        public SidEventsModule build() {
            return new SidEventsModule(this);
        }
    }
}
