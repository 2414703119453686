package app.auth.sdk;

/**
 * Reads the encrypted payload of an authentication push; a payload it cannot read is refused with
 * {@link PayloadException}. The engine's {@code PushMessageHandler} parses each AUTH push with it
 * before it answers. Written from that caller.
 */
public interface PayloadParser {
    void parse(String encryptedPayload) throws PayloadException;
}
