package app.auth.sdk;

/**
 * A push or offline auth payload that cannot be decrypted or parsed. Written from its callers in
 * the engine (PayloadDecoder throws it, PushMessageHandler catches it).
 */
public class PayloadException extends Exception {
    public PayloadException(String message) {
        super(message);
    }
}
