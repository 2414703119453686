/*
 * Immutable document with id, title, content type, content, subtitle and additional info, made
 * through its Builder. Each setter stores one value and returns the builder for chaining, and
 * build hands the builder to the private constructor. Nothing is validated, so an unset field
 * stays null.
 */
package documentsigning;

import app.dialog3.DialogContent;
import app.info.AdditionalInfo;

/**
 * One document of a document-signing step, read from the "documents" array of its start data.
 */
public final class DocumentToSign {
    private final String id;
    private final String title;
    private final DialogContent.ContentType type;
    private final String content;
    private final String subtitle;
    private final AdditionalInfo additionalInfo;

    /**
     * Values are copied at build time, so changing or reusing the builder later does not affect
     * instances already built.
     */
    private DocumentToSign(Builder b) {
        this.id = b.id;
        this.title = b.title;
        this.type = b.type;
        this.content = b.content;
        this.subtitle = b.subtitle;
        this.additionalInfo = b.additionalInfo;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    /**
     * DocumentConverter carries this type over to InfoItem.ContentType by its enum name.
     */
    public DialogContent.ContentType getType() { return type; }
    public String getContent() { return content; }
    public String getSubtitle() { return subtitle; }
    /**
     * DocumentConverter does not carry this field into DocumentItem.
     */
    public AdditionalInfo getAdditionalInfo() { return additionalInfo; }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String id;
        private String title;
        private DialogContent.ContentType type;
        private String content;
        private String subtitle;
        private AdditionalInfo additionalInfo;

        public Builder setId(String id) { this.id = id; return this; }
        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setType(DialogContent.ContentType type) { this.type = type; return this; }
        public Builder setContent(String content) { this.content = content; return this; }
        public Builder setSubtitle(String subtitle) { this.subtitle = subtitle; return this; }
        public Builder setAdditionalInfo(AdditionalInfo additionalInfo) { this.additionalInfo = additionalInfo; return this; }

        public DocumentToSign build() {
            return new DocumentToSign(this);
        }
    }
}
