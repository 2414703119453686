/*
 * Immutable value set once in the constructor, with no checks. Each getter returns exactly the
 * argument given, null included, and nothing can change it afterwards.
 */
package otpauth;

/**
 * What the start of OTP authentication returns: the request id, the app instance challenge and
 * where the OTP was sent (null when the server names no target).
 */
public final class StartOtpAuthResult {
    private final String requestId;
    private final String appInstanceChallenge;
    private final String target;

    public StartOtpAuthResult(String requestId, String appInstanceChallenge, String target) {
        this.requestId = requestId;
        this.appInstanceChallenge = appInstanceChallenge;
        this.target = target;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAppInstanceChallenge() {
        return appInstanceChallenge;
    }

    public String getTarget() {
        return target;
    }
}
