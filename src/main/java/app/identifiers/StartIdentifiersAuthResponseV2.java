/*
 * Immutable value holding four non-null strings: the request id, the app instance challenge, the
 * original request id and the original use case. equals, hashCode and toString use all four fields
 * in constructor order.
 */
package app.identifiers;

import kotlin.jvm.internal.Intrinsics;

public final class StartIdentifiersAuthResponseV2 {

    private final String requestId;
    private final String appInstanceChallenge;
    private final String originalRequestId;
    private final String originalUseCase;

    /**
     * Rejects null for all four arguments, so hashCode can call hashCode on each field without a
     * null guard.
     */
    public StartIdentifiersAuthResponseV2(String requestId, String appInstanceChallenge, String originalRequestId, String originalUseCase) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(appInstanceChallenge, "appInstanceChallenge");
        Intrinsics.checkNotNullParameter(originalRequestId, "originalRequestId");
        Intrinsics.checkNotNullParameter(originalUseCase, "originalUseCase");
        this.requestId = requestId;
        this.appInstanceChallenge = appInstanceChallenge;
        this.originalRequestId = originalRequestId;
        this.originalUseCase = originalUseCase;
    }

    public final String getAppInstanceChallenge() {
        return this.appInstanceChallenge;
    }

    public final String getOriginalRequestId() {
        return this.originalRequestId;
    }

    public final String getOriginalUseCase() {
        return this.originalUseCase;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartIdentifiersAuthResponseV2)) {
            return false;
        }
        StartIdentifiersAuthResponseV2 startIdentifiersAuthResponseV2 = (StartIdentifiersAuthResponseV2) obj;
        if (!Intrinsics.areEqual(this.requestId, startIdentifiersAuthResponseV2.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appInstanceChallenge, startIdentifiersAuthResponseV2.appInstanceChallenge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalRequestId, startIdentifiersAuthResponseV2.originalRequestId)) {
            return false;
        }
        return Intrinsics.areEqual(this.originalUseCase, startIdentifiersAuthResponseV2.originalUseCase);
    }

    @Override
    public int hashCode() {
        // Folds the fields with a factor of 31, and overflow wraps silently. For example, if all
        // four strings hashed to 1, the result would be ((1·31+1)·31+1)·31+1 = 30784.
        return ((((this.requestId.hashCode() * 31) + this.appInstanceChallenge.hashCode()) * 31) + this.originalRequestId.hashCode()) * 31 + this.originalUseCase.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field in full, including the challenge.
        return "StartIdentifiersAuthResponseV2(requestId=" + this.requestId + ", appInstanceChallenge=" + this.appInstanceChallenge + ", originalRequestId=" + this.originalRequestId + ", originalUseCase=" + this.originalUseCase + ")";
    }
}
