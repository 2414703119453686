package app.documents.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the signed documents screen shows: its title, the type of documents listed, and whether
 * they are only shown (read-only) or may be signed.
 */
public final class DocumentConfig implements Parcelable {

    public static final Parcelable.Creator<DocumentConfig> CREATOR = new Parcelable.Creator<DocumentConfig>() {
        @Override
        public DocumentConfig createFromParcel(Parcel in) {
            return new DocumentConfig(in.readInt() == 1, in.readString(), in.readString());
        }

        @Override
        public DocumentConfig[] newArray(int size) {
            return new DocumentConfig[size];
        }
    };

    private final boolean readOnly;
    private final String title;
    private final String documentType;

    private DocumentConfig(boolean readOnly, String title, String documentType) {
        this.readOnly = readOnly;
        this.title = title;
        this.documentType = documentType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public String getTitle() {
        return title;
    }

    public String getDocumentType() {
        return documentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(readOnly ? 1 : 0);
        dest.writeString(title);
        dest.writeString(documentType);
    }

    public static final class Builder {
        private boolean readOnly;
        private String title;
        private String documentType;

        public Builder readOnly(boolean readOnly) {
            this.readOnly = readOnly;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder documentType(String documentType) {
            this.documentType = documentType;
            return this;
        }

        public DocumentConfig build() {
            if (title == null || documentType == null) {
                throw new IllegalStateException("Missing required properties: title and documentType");
            }
            return new DocumentConfig(readOnly, title, documentType);
        }
    }
}
