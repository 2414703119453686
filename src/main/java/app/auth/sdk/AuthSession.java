/*
 * Session exposing challenge, nonce and public key, plus validity check and reset.
 */
package app.auth.sdk;

public interface AuthSession {
    String getChallenge();

    boolean isValid();

    void reset();

    String getPublicKey();

    String getNonce();

    void setSessionId(String string);
}
