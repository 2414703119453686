/*
 * Holds a request id and its documents; equality, hashing and the string form all use both fields.
 */
package sca.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SignedDocumentsResponse {
    private final List documents;
    private final String requestId;

    public SignedDocumentsResponse(String requestId, List documents) {
        // Both arguments are required; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(documents, "documents");
        this.requestId = requestId;
        this.documents = documents;
    }

    public final List getDocuments() {
        return this.documents;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedDocumentsResponse)) {
            return false;
        }
        SignedDocumentsResponse other = (SignedDocumentsResponse) obj;
        // Fields are compared with Intrinsics.areEqual, which handles nulls and otherwise uses
        // equals.
        return Intrinsics.areEqual(this.requestId, other.requestId) && Intrinsics.areEqual(this.documents, other.documents);
    }

    @Override
    public int hashCode() {
        // Hash example: requestId "a" (hash 97) and an empty list (hash 1) give 97 * 31 + 1 =
        // 3008.
        return (this.requestId.hashCode() * 31) + this.documents.hashCode();
    }

    @Override
    public String toString() {
        return "GetSignedDocumentsScaResponseV2(requestId=" + this.requestId + ", documents=" + this.documents + ")";
    }
}
