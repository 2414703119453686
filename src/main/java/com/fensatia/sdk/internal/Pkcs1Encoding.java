/*
 * Wraps another block cipher: it adds padding before the engine encrypts and removes it after the
 * engine decrypts. init must run first, because it sets the direction, the key kind and the random
 * source that process and the size methods read. The size methods account for the padding: on
 * encryption the input block shrinks by 10 bytes, and on decryption the output does.
 */
package com.fensatia.sdk.internal;

import java.security.SecureRandom;

/**
 * PKCS #1 v1.5 padding over an RSA block cipher: a private key pads with type 1 (0xFF bytes), a
 * public key with type 2 (random non-zero bytes); decoding checks and strips the padding.
 */
public final class Pkcs1Encoding implements BlockCipher {
    /** The least padding: the type byte, eight padding bytes and the zero separator. */
    private static final int HEADER_LENGTH = 10;

    private final BlockCipher engine;
    private SecureRandom random;
    private boolean forEncryption;
    private boolean forPrivateKey;

    public Pkcs1Encoding(BlockCipher engine) {
        this.engine = engine;
    }

    @Override
    public final int blockSize() {
        int size = this.engine.blockSize();
        return this.forEncryption ? size - HEADER_LENGTH : size;
    }

    @Override
    public final int keySize() {
        int size = this.engine.keySize();
        return this.forEncryption ? size : size - HEADER_LENGTH;
    }

    @Override
    public final void init(boolean forEncryption, ChainedBytes key) {
        ChainedBytes rsaKey;
        // A WrappedRandom brings its own random source and the key inside it; any other key gets
        // the provider's secure random.
        if (key instanceof WrappedRandom) {
            this.random = ((WrappedRandom) key).random;
            rsaKey = ((WrappedRandom) key).delegate;
        } else {
            this.random = SecureRandomProvider.getSecureRandom();
            rsaKey = key;
        }
        this.engine.init(forEncryption, key);
        // The key's flag tells a private key from a public one.
        this.forPrivateKey = ((FlaggedBase) rsaKey).getFlag();
        this.forEncryption = forEncryption;
    }

    @Override
    public final byte[] process(byte[] data, int offset, int length) {
        return this.forEncryption ? encodeBlock(data, offset, length) : decodeBlock(data, offset, length);
    }

    private byte[] encodeBlock(byte[] data, int offset, int length) {
        // With a 128-byte engine block, at most 118 bytes fit, which leaves room for the type
        // byte, eight padding bytes and the zero.
        if (length > blockSize()) {
            throw new ConfigurationException("input data too large");
        }
        byte[] block = new byte[this.engine.blockSize()];
        if (this.forPrivateKey) {
            block[0] = 0x01;
            // For 20 bytes in a 128-byte block, indices 1 to 106 get 0xFF, index 107 gets the zero
            // and indices 108 to 127 get the data.
            for (int i = 1; i != block.length - length - 1; i++) {
                block[i] = (byte) 0xFF;
            }
        } else {
            this.random.nextBytes(block);
            block[0] = 0x02;
            // Padding bytes must be non-zero, so a zero is drawn again.
            for (int i = 1; i != block.length - length - 1; i++) {
                while (block[i] == 0) {
                    block[i] = (byte) this.random.nextInt();
                }
            }
        }
        // The zero separator sits just before the data, which fills the tail of the block.
        block[block.length - length - 1] = 0x00;
        System.arraycopy(data, offset, block, block.length - length, length);
        return this.engine.process(block, 0, block.length);
    }

    private byte[] decodeBlock(byte[] data, int offset, int length) {
        byte[] block = this.engine.process(data, offset, length);
        if (block.length < keySize()) {
            throw new ConfigurationException("block truncated");
        }
        byte type = block[0];
        // Decryption with a private key expects type 2, the public-key padding; decryption with a
        // public key expects type 1.
        if (this.forPrivateKey ? type != 2 : type != 1) {
            throw new ConfigurationException("unknown block type");
        }
        int start;
        for (start = 1; start != block.length; start++) {
            byte pad = block[start];
            if (pad == 0) {
                break;
            }
            if (type == 1 && pad != (byte) 0xFF) {
                throw new ConfigurationException("block padding incorrect");
            }
        }
        // Steps past the zero. If no zero was found, start ends one past the block and is rejected
        // below.
        start++;
        // A start below 10 means fewer than eight padding bytes came before the zero.
        if (start > block.length || start < HEADER_LENGTH) {
            throw new ConfigurationException("no data in block");
        }
        byte[] result = new byte[block.length - start];
        System.arraycopy(block, start, result, 0, result.length);
        return result;
    }
}
