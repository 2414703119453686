/*
 * Holds a request id, an app instance challenge and documents; all three fields take part in
 * equality, hashing and the string form.
 */
package sca.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StartSigningResponse {
    private final String appInstanceChallenge;
    private final List documents;
    private final String requestId;

    public StartSigningResponse(String requestId, String appInstanceChallenge, List documents) {
        // All three arguments are required; any null throws before a field is set.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(appInstanceChallenge, "appInstanceChallenge");
        Intrinsics.checkNotNullParameter(documents, "documents");
        this.requestId = requestId;
        this.appInstanceChallenge = appInstanceChallenge;
        this.documents = documents;
    }

    /**
     * Getters return the stored references as they are; the list is not copied.
     */
    public final String getAppInstanceChallenge() {
        return this.appInstanceChallenge;
    }

    public final List getDocuments() {
        return this.documents;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartSigningResponse)) {
            return false;
        }
        StartSigningResponse other = (StartSigningResponse) obj;
        // Fields are compared in constructor order, stopping at the first mismatch.
        return Intrinsics.areEqual(this.requestId, other.requestId) && Intrinsics.areEqual(this.appInstanceChallenge, other.appInstanceChallenge) && Intrinsics.areEqual(this.documents, other.documents);
    }

    @Override
    public int hashCode() {
        // Hash example: "a" (97), "b" (98) and an empty list (1) give (97 * 31 + 98) * 31 + 1 =
        // 96256.
        return (((this.requestId.hashCode() * 31) + this.appInstanceChallenge.hashCode()) * 31) + this.documents.hashCode();
    }

    @Override
    public String toString() {
        return "StartDocumentSigningAuthResponseV2(requestId=" + this.requestId + ", appInstanceChallenge=" + this.appInstanceChallenge + ", documents=" + this.documents + ")";
    }
}
