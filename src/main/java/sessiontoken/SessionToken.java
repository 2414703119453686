/*
 * Holds the refresh's request id, kept as sessionId, and its challenge. Both are set once in the
 * constructor and returned unchanged by the getters.
 */
package sessiontoken;

/**
 * What the start of a session refresh returns: the request id that the finish call names, and the
 * challenge that the app instance signs.
 */
public final class SessionToken {
    private final String sessionId;
    private final String challenge;

    public SessionToken(String sessionId, String challenge) {
        this.sessionId = sessionId;
        this.challenge = challenge;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getChallenge() {
        return challenge;
    }
}
