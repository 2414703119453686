/*
 * Checks that a byte array holds one DER header whose declared length equals the bytes left after
 * it, decoding lengths as readLength does. For 30 03 02 01 05 the length is 3 and three bytes
 * remain, so it returns true. An extra or missing byte, an empty array, 0x80, or a length field
 * over four bytes gives false.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DerValidator {

    public static boolean hasConsistentLength(byte[] data) throws IOException {
        InputStream in = new ByteArrayInputStream(data);

        // skip the tag
        in.read();
        int length = in.read();

        if (length < 0) {
            return false;
        } else if (length == 0x80) {
            return false;
        } else if (length > 0x7f) {
            int count = length & 0x7f;
            if (count > 4) {
                return false;
            }
            length = 0;

            for (int i = 0; i < count; i++) {
                int i2 = in.read();
                if (i2 < 0) {
                    return false;
                }
                length = (length << 8) + i2;
            }

            if (length < 0) {
                return false;
            }
        }

        return length == in.available();
    }
}
