/*
 * Returns a fresh BlockCipher2 for each call. The protocol version alone decides between the GCM
 * engine and an anonymous wrapper around CipherUtils.encrypt.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;

/**
 * Picks the symmetric cipher of a session's packets by its protocol version: AES-GCM (12-byte IV)
 * from the first supported version on, AES-CBC with PKCS #7 padding (16-byte IV) before it, set up
 * with the mode, key and IV. Written from its callers (SecurePacketStream, CommandReader).
 */
public final class CipherFactory {
    private CipherFactory() {
    }

    public static BlockCipher2 create(int protocolVersion, final CipherMode mode, final ByteArrayHolder key, final byte[] iv) {
        if (ProtocolVersion.isVersionSupported(protocolVersion)) {
            GcmCipherEngine cipher = new GcmCipherEngine(mode, key, iv);
            // The GCM engine is built in reset(), which must run before the first transform.
            cipher.reset();
            return cipher;
        }
        return new BlockCipher2() {
            @Override
            public byte[] transform(byte[] input, int length) {
                // Only the first length bytes of input are used. The mode's encrypting flag picks
                // the direction, and the captured key and iv are passed unchanged on every call.
                return CipherUtils.encrypt(mode.encrypting, key.getData(), iv, Arrays.copyOf(input, length));
            }
        };
    }
}
