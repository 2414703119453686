/*
 * Checked exception that OfflineQrCode.parse throws when a code cannot be decoded or parsed.
 */
package unnamed;

/**
 * A scanned code that is no offline authentication.
 */
public class InvalidCodeException extends Exception {
    public InvalidCodeException(String message) {
        super(message);
    }
}
