/*
 * Immutable holder of three strings set once by the constructor. None of them is checked, so a
 * null passed in comes back from its getter.
 */
package app.registration;

/**
 * The start of an app instance registration: the request id the finish step names, the new app
 * instance id, and the challenge the app instance signs.
 */
public final class StartRegistrationResult {

    private final String sessionId;
    private final String appId;
    private final String payload;

    public StartRegistrationResult(String sessionId, String appId, String payload) {
        this.sessionId = sessionId;
        this.appId = appId;
        this.payload = payload;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAppId() {
        return appId;
    }

    public String getPayload() {
        return payload;
    }
}
