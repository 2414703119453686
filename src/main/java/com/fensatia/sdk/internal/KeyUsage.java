/*
 * Packs the key usage bytes into one int. For example, bytes {0x86} give bits 0x86
 * (digitalSignature, keyCertSign, cRLSign), {0x00, 0x80} give 0x8000, and an empty array gives 0.
 */
package com.fensatia.sdk.internal;

/**
 * The key usage extension as DerInputStream reads it (the bit string's bytes): bits holds the
 * first byte in its low eight bits (digitalSignature 0x80 ... keyCertSign 0x04, cRLSign 0x02)
 * and the second byte (decipherOnly 0x80) above them.
 */
public final class KeyUsage {
    public final int bits;

    public KeyUsage(byte[] bytes) {
        int value = 0;
        if (bytes.length > 0) {
            value = bytes[0] & 0xFF;
        }
        if (bytes.length > 1) {
            value |= (bytes[1] & 0xFF) << 8;
        }
        this.bits = value;
    }
}
