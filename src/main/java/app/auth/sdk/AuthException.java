package app.auth.sdk;

/**
 * Thrown when an authentication payload can't be read (for example a malformed JWE). Written from
 * its callers.
 */
public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
