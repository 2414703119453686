/*
 * Gives the UTF-8 bytes of a string, independent of the platform's default charset.
 */
package app.keystore;

import java.nio.charset.StandardCharsets;

/**
 * Text to bytes for signing.
 */
public final class Encodings {

    private Encodings() {
    }

    public static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
