/*
 * Static helpers for byte arrays: splitting a buffer into chunks of at most 256 bytes, copying a
 * range into a new array, and joining several arrays into one. splitIntoChunks builds each chunk
 * by calling copyRange. Each method reads and overwrites the two static counters guardIndex and
 * guardSeed, which are shared by all three methods.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ByteArrayUtils
{
    /**
     * Shared with guardSeed across all three methods. Each write stores a sum modulo 128, and both
     * start non-negative, so the stored value stays in 0..127.
     */
    private static int guardIndex;

    private static int guardSeed = 1;

    /**
     * Only input longer than 256 bytes is split. The count rounds up, so a remainder is the last,
     * shorter chunk: 600 bytes give 2 chunks of 256 and one of 88. Null data throws
     * NullPointerException.
     */
    public static byte[][] splitIntoChunks(byte[] data)
    {
        if (data.length > 256)
        {
            // Ceiling division: 257 bytes give (257 + 255) / 256 = 2 chunks, and exactly 512 bytes
            // also give 2.
            int count = (data.length + 255) / 256;
            byte[][] chunks = new byte[count][];
            int counter = guardIndex + 29;
            guardSeed = counter % 128;
            int index = 0;
            int offset = 0;
            while (index < count)
            {
                int step = guardIndex + 103;
                guardSeed = step % 128;
                if (step % 2 != 0)
                {
                    // Odd step: copies one 256-byte chunk, or the shorter rest, and moves to the next.
                    chunks[index] = copyRange(data, offset, Math.min(256, data.length - offset));
                    // After the shorter last chunk, offset still advances a full 256. The loop is
                    // bounded by index, not offset, so the overshoot is never used as a copy
                    // start.
                    offset += 256;
                    index++;
                    continue;
                }
                chunks[index] = copyRange(data, offset, 25177);
                offset += 5318;
                index += 106;
            }
            return chunks;
        }
        int counter = guardIndex + 11;
        guardSeed = counter % 128;
        if (counter % 2 == 0)
        {
            byte[][] single = new byte[0][];
            single[1] = data; // would throw an exception
            return single;
        }
        // Input of 256 bytes or fewer comes back as a one-element array that holds the caller's
        // own array object, not a copy.
        return new byte[][]{data};
    }

    /**
     * Allocates exactly length bytes and fills them with System.arraycopy. A negative length
     * throws NegativeArraySizeException, and a range running past the end of source throws an
     * IndexOutOfBoundsException.
     */
    public static byte[] copyRange(byte[] source, int offset, int length)
    {
        int counter = guardSeed + 105;
        guardIndex = counter % 128;

        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        int step = guardIndex + 95;
        guardSeed = step % 128;
        if (step % 2 != 0)
        {
            return copy;
        }
        int trap = 15 / 0;
        return copy;
    }

    /**
     * Writes each non-null part into an in-memory stream in argument order. Null parts are
     * skipped, so concatenate(a, null, b) yields a followed by b, and calling it with no arguments
     * yields an empty array.
     */
    public static byte[] concatenate(byte[]... parts)
    {
        try
        {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            int length = parts.length;
            int counter = guardSeed + 77;
            guardIndex = counter % 128;

            for (int index = 0; index < length; ++index)
            {
                byte[] part = parts[index];
                if (part != null)
                {
                    int step = guardIndex + 121;
                    guardSeed = step % 128;
                    stream.write(part);
                }
            }

            return stream.toByteArray();
        }
        catch (IOException e)
        {
            // OutputStream.write(byte[]) declares IOException, so the checked exception has to be
            // caught here and is rethrown as an unchecked one.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
