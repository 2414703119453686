/*
 * Immutable response to starting a credentials authentication: a request id, an app-instance
 * challenge, a credentials challenge, and the id and use case of an original request. The
 * constructor rejects a null in any of the five fields through Kotlin's checkNotNull before
 * assigning anything. Only the first three fields have getters; the original id and use case are
 * reachable only through equals, hashCode and toString.
 */
package auth.response;

import static com.google.common.base.Objects.equal;
import static kotlin.jvm.internal.Intrinsics.checkNotNull;

public final class StartCredentialsAuthResponse {

    private final String requestId;
    private final String appInstanceChallenge;
    private final String credentialsChallenge;

    private final String originalRequestId;
    private final String originalUseCase;

    public StartCredentialsAuthResponse(
            String requestId,
            String appInstanceChallenge,
            String credentialsChallenge,
            String originalRequestId,
            String originalUseCase
    ) {
        // Each check fails with the given argument name as its message, so the first null in
        // parameter order is the one reported.
        checkNotNull(requestId, "requestId");
        checkNotNull(appInstanceChallenge, "appInstanceChallenge");
        checkNotNull(credentialsChallenge, "credentialsChallenge");
        checkNotNull(originalRequestId, "originalRequestId");
        checkNotNull(originalUseCase, "originalUseCase");

        this.requestId = requestId;
        this.appInstanceChallenge = appInstanceChallenge;
        this.credentialsChallenge = credentialsChallenge;
        this.originalRequestId = originalRequestId;
        this.originalUseCase = originalUseCase;
    }

    public final String getAppInstanceChallenge() {
        return appInstanceChallenge;
    }

    public final String getCredentialsChallenge() {
        return credentialsChallenge;
    }

    public final String getRequestId() {
        return requestId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartCredentialsAuthResponse)) return false;

        StartCredentialsAuthResponse other = (StartCredentialsAuthResponse) o;
        // Guava's equal compares with equals and treats two nulls as equal; all five fields must
        // match.
        if (!equal(requestId, other.requestId)) return false;
        if (!equal(appInstanceChallenge, other.appInstanceChallenge)) return false;
        if (!equal(credentialsChallenge, other.credentialsChallenge)) return false;
        if (!equal(originalRequestId, other.originalRequestId)) return false;
        if (!equal(originalUseCase, other.originalUseCase)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over all five fields in declaration order, so swapping the
        // two challenge values changes the hash; overflow wraps.
        int result = requestId.hashCode();
        result = 31 * result + appInstanceChallenge.hashCode();
        result = 31 * result + credentialsChallenge.hashCode();
        result = 31 * result + originalRequestId.hashCode();
        result = 31 * result + originalUseCase.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, challenges included, under the label StartCredentialsAuthResponseV2.
        return "StartCredentialsAuthResponseV2(" +
                "requestId=" + requestId +
                ", appInstanceChallenge=" + appInstanceChallenge +
                ", credentialsChallenge=" + credentialsChallenge +
                ", originalRequestId=" + originalRequestId +
                ", originalUseCase=" + originalUseCase +
                ")";
    }
}
