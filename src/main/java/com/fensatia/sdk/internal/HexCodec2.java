/*
 * Static helpers that convert bytes to hex text and back through one shared HexCodec. Each call
 * writes into a fresh ByteArrayOutputStream and returns its contents. An IOException from the
 * codec becomes a RuntimeException carrying its text.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class HexCodec2 {
    private static final TextCodec2 hexCodec = new HexCodec();

    private static byte[] encodeBytes(final byte[] data, final int length) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            hexCodec.encode(data, length, out);
        } catch (final IOException e) {
            throw new RuntimeException("exception encoding Hex string: " + e);
        }
        return out.toByteArray();
    }

    public static byte[] decodeHex(final String s) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            hexCodec.decode(s, out);
        } catch (final IOException e) {
            throw new RuntimeException("exception decoding Hex string: " + e);
        }
        return out.toByteArray();
    }

    public static byte[] encodeHex(final byte[] data) {
        // Encodes the whole array; null data throws NullPointerException when data.length is read.
        return encodeBytes(data, data.length);
    }
}
