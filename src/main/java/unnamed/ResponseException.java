/*
 * Checked exception thrown by OfflineAuthRequest.respond, with a message saying why.
 */
package unnamed;

/**
 * An offline answer that could not be given.
 */
public class ResponseException extends Exception {
    public ResponseException(String message) {
        super(message);
    }
}
