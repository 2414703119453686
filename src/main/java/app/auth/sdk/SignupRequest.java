package app.auth.sdk;

/**
 * What a signup sends: the signup code (typed or scanned) and the credential. Written from its
 * caller (SessionManager.signup).
 */
public interface SignupRequest {
    String getSignupCode();

    String getCredential();
}
