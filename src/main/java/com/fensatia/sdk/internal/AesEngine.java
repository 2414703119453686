/*
 * Adapts the platform Cipher to a block interface. init builds an ECB cipher without padding for
 * one key and direction, and each processBlock call transforms exactly one 16-byte block.
 */
package com.fensatia.sdk.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AES block cipher (one 16-byte block at a time) that CipherUtils, TokenAlgorithm and the GCM
 * and CBC modes wrap. Written from its callers; the block transform is the platform's AES.
 */
public final class AesEngine implements BlockCipher3 {
    private static final int BLOCK_SIZE = 16;
    private Cipher cipher;

    @Override
    public int getBlockSize() {
        return BLOCK_SIZE;
    }

    @Override
    public void init(boolean forEncryption, ChainedBytes params) {
        // Only a ByteArrayHolder carries the key bytes. Their length chooses AES-128, -192 or -256
        // (16, 24 or 32 bytes); any other length fails as IllegalArgumentException.
        if (!(params instanceof ByteArrayHolder)) {
            throw new IllegalArgumentException("invalid parameter passed to AES init");
        }
        try {
            cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                    new SecretKeySpec(((ByteArrayHolder) params).getData(), "AES"));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public int processBlock(byte[] inBuf, int inOff, byte[] outBuf, int outOff) {
        if (cipher == null) {
            throw new IllegalStateException("AES engine not initialised");
        }
        try {
            // Reads 16 bytes from inOff, writes 16 at outOff and returns that count. With ECB and
            // no padding each block stands alone, which is also why reset has nothing to clear.
            return cipher.update(inBuf, inOff, BLOCK_SIZE, outBuf, outOff);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public void reset() {
    }
}
