/*
 * Immutable value filled through its builder and read through the InfoItem getters plus getId()
 * and getDate(). build() copies every builder field once, and anything never set stays null. The
 * InfoItem getters map fields under other names: getSubtitle() returns the description,
 * getContent() the url and getLabel() the name. The title and type come back under their own
 * names.
 */
package model;

import app.info.view.InfoItem;
import app.time.Timestamp;

/**
 * One signed document as the signed documents screen shows it (written from its callers: DocumentMapper's
 * builder, the presenter's sorter and selector, the list view and InfoLauncher). The url is the content
 * InfoLauncher opens, the description the subtitle, the name the label.
 */
public final class ErrorDetails implements InfoItem {
    /**
     * Not part of InfoItem; only getId() exposes it.
     */
    private final String id;
    private final String name;
    private final String url;
    private final String title;
    private final String description;
    private final ContentType type;
    /**
     * Like the id, read only through getDate(), outside the InfoItem getters.
     */
    private final Timestamp date;

    private ErrorDetails(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.url = builder.url;
        this.title = builder.title;
        this.description = builder.description;
        this.type = builder.type;
        this.date = builder.date;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return description;
    }

    @Override
    public String getContent() {
        // Returns the value set through setUrl(), so a null url is passed on as null.
        return url;
    }

    @Override
    public ContentType getType() {
        return type;
    }

    @Override
    public String getLabel() {
        // The name set through setName() is what the label shows, not the title.
        return name;
    }

    public Timestamp getDate() {
        return date;
    }

    public static final class Builder {
        private String id;
        private String name;
        private String url;
        private String title;
        private String description;
        private ContentType type;
        private Timestamp date;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setType(ContentType type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Timestamp date) {
            this.date = date;
            return this;
        }

        /**
         * Copies the builder's current values, so one builder can build several items that differ
         * only in the fields set between calls.
         */
        public ErrorDetails build() {
            return new ErrorDetails(this);
        }
    }
}
