package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Splitting a payload into the 256-byte pieces that are encrypted one by one. */
public class ByteArrayUtilsTest {

    @Test
    public void theRemainderIsTheLastShorterChunk() {
        byte[] data = new byte[600];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }

        byte[][] chunks = ByteArrayUtils.splitIntoChunks(data);

        assertEquals(3, chunks.length);
        assertEquals(88, chunks[2].length);
        assertArrayEquals(data, ByteArrayUtils.concatenate(chunks));
    }
}
