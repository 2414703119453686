/*
 * Runs a whole input through a subclass's cipher in one call. outputSize sizes the output buffer,
 * the chunk step fills it, and the final-block step adds after it. Any failure becomes an
 * IOException that carries the IV, the cipher name and the lengths.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

/**
 * Base class for symmetric ciphers.
 * <p>
 * Subclasses supply the cipher itself and its chunk and final-block steps.
 */
abstract class SymmetricCipher implements BlockCipher2
{

    final byte[] iv;
    final ByteArrayHolder key;
    final CipherMode mode;

    SymmetricCipher(CipherMode mode, ByteArrayHolder key, byte[] iv)
    {
        this.mode = mode;
        this.key = key;
        this.iv = iv;
    }

    abstract String getCipherName();
    abstract void reset();

    abstract int outputSize(int length);

    abstract int processBlock(byte[] buf, int bufLen);

    abstract int processChunk(byte[] in, int inLen, byte[] out);


    @Override
    public final byte[] transform(byte[] inBuf, int inLen) throws IOException
    {
        byte[] buffer = new byte[outputSize(inLen)];
        int length1 = 0;
        int length2 = 0;
        try
        {
            length2 = processChunk(inBuf, inLen, buffer);
            // The final-block step receives the chunk's output length, and its returned count is
            // added to it. For example, 16 bytes from the chunk plus 8 from the final block give
            // 24 in total.
            length1 = length2 + processBlock(buffer, length2);
        }
        catch (Exception e)
        {
            String type = (mode.encrypting) ? "encryption" : "decryption";
            String message = "IV: " + HexUtil.toHex(iv) +
                " Cipher: " + getCipherName() +
                " Input length: " + inLen +
                " Output length: " + length2;
            throw new IOException("Symmetric " + type + " failed: " +
                e.getMessage() + ". " + message);
        }

        // Only decryption output is trimmed to the produced length. Encryption returns the whole
        // buffer that outputSize allocated.
        if (mode == CipherMode.DECRYPT && buffer.length != length1)
            return Arrays.copyOfRange(buffer, 0, length1);

        return buffer;
    }

}
