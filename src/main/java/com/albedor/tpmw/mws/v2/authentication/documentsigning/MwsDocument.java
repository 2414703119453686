/*
 * Immutable value type for one signing document: id, parsed content format, title, content,
 * optional subtitle and signing timestamp, and additional info. equals, hashCode and toString
 * cover all seven fields. The nested ContentTypeFactory, exposed as the Companion instance,
 * converts the wire content-type string into a DocumentFormat and throws ControlledException for
 * anything else. The document mappers call it before construction.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import app.errors2.ControlledException;

import app.info.AdditionalInfo;

import kotlin.jvm.internal.Intrinsics;

import app.request.MwsError;

import sca.model.DocumentFormat;

public final class MwsDocument {

    /**
     * Shared parser; because ContentTypeFactory has a private constructor, this field holds the
     * only instance created in the shown code.
     */
    public static final ContentTypeFactory Companion = new ContentTypeFactory();

    private final String documentId;
    private final DocumentFormat contentType;
    private final String title;
    private final String content;
    private final String subtitle;
    private final Long signedAtTimestamp;
    private final AdditionalInfo additionalInfo;

    /**
     * subtitle and signedAtTimestamp are the only nullable inputs; the other five throw
     * NullPointerException naming the parameter.
     */
    public MwsDocument(String id, DocumentFormat type, String title, String content, String subtitle,
                       Long signedAtTimestamp, AdditionalInfo additionalInfo
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        this.documentId = id;
        this.contentType = type;
        this.title = title;
        this.content = content;
        this.subtitle = subtitle;
        this.signedAtTimestamp = signedAtTimestamp;
        this.additionalInfo = additionalInfo;
    }

    public final String getDocumentId() {
        return documentId;
    }

    public final DocumentFormat getContentType() {
        return contentType;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final Long getSignedAtTimestamp() {
        return signedAtTimestamp;
    }

    public final AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MwsDocument)) return false;

        MwsDocument mwsDocument = (MwsDocument) other;
        // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable subtitle
        // and signedAtTimestamp compared below.
        if (!Intrinsics.areEqual(this.documentId, mwsDocument.documentId)) return false;
        if (this.contentType != mwsDocument.contentType) return false;
        if (!Intrinsics.areEqual(this.title, mwsDocument.title)) return false;
        if (!Intrinsics.areEqual(this.content, mwsDocument.content)) return false;
        if (!Intrinsics.areEqual(this.subtitle, mwsDocument.subtitle)) return false;
        if (!Intrinsics.areEqual(this.signedAtTimestamp, mwsDocument.signedAtTimestamp)) return false;
        return Intrinsics.areEqual(this.additionalInfo, mwsDocument.additionalInfo);
    }

    /**
     * Follows equals field by field with the 31-multiplier scheme; null subtitle or timestamp
     * contributes 0, so documents that are equal hash alike.
     */
    public int hashCode() {
        int result = documentId.hashCode();
        result = (31 * result + this.contentType.hashCode());
        result = (31 * result + this.title.hashCode());
        result = (31 * result + this.content.hashCode());
        result = (31 * result + (this.subtitle == null ? 0 : this.subtitle.hashCode()));
        result = (31 * result + (this.signedAtTimestamp == null ? 0 : this.signedAtTimestamp.hashCode()));
        return (31 * result + this.additionalInfo.hashCode());
    }

    /**
     * Labels use the constructor names id and type, and the full content is included, so large
     * documents give long strings.
     */
    public String toString() {
        return "MwsDocument(id=" + this.documentId +
                ", type=" + this.contentType +
                ", title=" + this.title +
                ", content=" + this.content +
                ", subtitle=" + this.subtitle +
                ", signedAtTimestamp=" + this.signedAtTimestamp +
                ", additionalInfo=" + this.additionalInfo +
                ")";
    }

    /**
     * Maps the content-type string from a response onto DocumentFormat and throws
     * ControlledException for any other value.
     */
    public static final class ContentTypeFactory {

        private ContentTypeFactory() {}

        public final DocumentFormat parse(String contentType) {
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            // The hashCode switch narrows the input to at most one candidate, and equals then
            // confirms it, so only an exact, case-sensitive HTML, TEXT or URL returns. For
            // example, html, or any string that merely shares a hash, falls through to the error.
            switch (contentType.hashCode()) {
            case 2228139:
                if (contentType.equals("HTML")) {
                    return DocumentFormat.HTML;
                }
                break;
            case 2571565:
                if (contentType.equals("TEXT")) {
                    return DocumentFormat.TEXT;
                }
                break;
            // The last case needs no break: a failed equals leaves the switch just as the earlier
            // breaks do.
            case 84303:
                if (contentType.equals("URL")) {
                    return DocumentFormat.URL;
                }
            }

            // Reached for every unmatched value; the message appends the raw input, so PDF yields
            // an error ending in ContentType: PDF.
            ControlledException error = ControlledException.builder(MwsError.Companion.invalidResponse())
                    .setMessage("Back-End has sent an unknown document ContentType: " + contentType)
                    .build();
            Intrinsics.checkNotNullExpressionValue(error, "build(...)");
            throw sneakyThrow(error);
        }

        // Throws the checked exception without declaring it, as the Kotlin source does
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
