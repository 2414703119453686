/*
 * Converts text to a whole-kilobyte count of its UTF-8 bytes, rounding down.
 */
package com.fensatia.sdk.internal;

import java.nio.charset.StandardCharsets;

/**
 * Text helpers of the engine. sizeOf gives the size of a text in whole kilobytes of its UTF-8
 * bytes (0 for null), the unit of the signup credential's limit ("4096KB"). Written from its
 * caller (SessionManager.signup).
 */
final class TextUtil {

    private TextUtil() {
    }

    static int sizeOf(String text) {
        if (text == null) {
            return 0;
        }
        // Integer division rounds down: 1023 bytes gives 0, 2047 gives 1, and a 3-byte UTF-8
        // character counts 3 toward the total.
        return text.getBytes(StandardCharsets.UTF_8).length / 1024;
    }
}
