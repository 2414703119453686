/*
 * Holds the four string values returned when a push authentication starts. It is an immutable
 * value object with field-by-field equality, a matching hash and a readable toString.
 */
package app.push3;

import java.util.Objects;

public final class StartPushAuthResponseV2 {

    private final String requestId;
    private final String appInstanceChallenge;
    private final String pushId;
    private final String verificationCode;

    public StartPushAuthResponseV2(String requestId, String appInstanceChallenge, String pushId, String verificationCode) {
        this.requestId = requestId;
        this.appInstanceChallenge = appInstanceChallenge;
        this.pushId = pushId;
        this.verificationCode = verificationCode;
    }

    public String getAppInstanceChallenge() {
        return appInstanceChallenge;
    }

    public String getPushId() {
        return pushId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all four fields with Objects.equals, so two null values in the same field count
        // as equal. The instanceof check also rejects null and any other type.
        if (this == o) return true;
        if (!(o instanceof StartPushAuthResponseV2)) return false;

        StartPushAuthResponseV2 that = (StartPushAuthResponseV2) o;

        if (!Objects.equals(requestId, that.requestId)) return false;
        if (!Objects.equals(appInstanceChallenge, that.appInstanceChallenge))
            return false;
        if (!Objects.equals(pushId, that.pushId))
            return false;
        return Objects.equals(verificationCode, that.verificationCode);
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly on each field, so every field must be non-null here or
        // NullPointerException is thrown. Fields are folded in constructor order with the
        // multiplier 31. For example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int result = requestId.hashCode();
        result = 31 * result + appInstanceChallenge.hashCode();
        result = 31 * result + pushId.hashCode();
        result = 31 * result + verificationCode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name in constructor order.
        return "StartPushAuthResponseV2(" +
               "requestId=" + requestId +
               ", appInstanceChallenge=" + appInstanceChallenge +
               ", pushId=" + pushId +
               ", verificationCode=" + verificationCode +
               ")";
    }
}
