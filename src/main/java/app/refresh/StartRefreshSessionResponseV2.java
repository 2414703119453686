/*
 * Carries the two non-null strings returned when a refresh session starts and gives them value
 * semantics, so equality, hashing and the text form all use both fields.
 */
package app.refresh;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable response to starting a refresh session: the request id and the
 * app instance challenge.
 */
public final class StartRefreshSessionResponseV2 {
    private final String requestId;

    private final String appInstanceChallenge;

    public StartRefreshSessionResponseV2(String requestId, String appInstanceChallenge) {
        // Null for either argument fails here at construction, which is why hashCode can call
        // hashCode on both fields without null checks.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(appInstanceChallenge, "appInstanceChallenge");
        this.requestId = requestId;
        this.appInstanceChallenge = appInstanceChallenge;
    }

    public final String getAppInstanceChallenge() {
        return appInstanceChallenge;
    }

    public final String getRequestId() {
        return requestId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartRefreshSessionResponseV2)) {
            return false;
        }
        StartRefreshSessionResponseV2 that = (StartRefreshSessionResponseV2) other;
        // Fields are compared in declaration order, and the first mismatch returns false, so two
        // responses are equal only when both strings match.
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appInstanceChallenge, that.appInstanceChallenge)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Takes 31 times the id hash plus the challenge hash; for example, hashes 2 and 3 give 65,
        // and int overflow wraps silently.
        return requestId.hashCode() * 31 + appInstanceChallenge.hashCode();
    }

    @Override
    public String toString() {
        // Prints both fields verbatim, including the challenge value.
        return "StartRefreshSessionResponseV2("
                + "requestId=" + requestId
                + ", appInstanceChallenge=" + appInstanceChallenge
                + ")";
    }
}
