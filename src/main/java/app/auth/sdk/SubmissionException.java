package app.auth.sdk;

/**
 * Submitting the secure data of an offline authentication failed; the message tells why and the
 * cause, when there is one, what failed underneath. Written from its caller (the app's
 * OfflineAuthActions, which reads both).
 */
public class SubmissionException extends Exception {

    public SubmissionException(String message) {
        super(message);
    }

    public SubmissionException(String message, Throwable cause) {
        super(message, cause);
    }
}
