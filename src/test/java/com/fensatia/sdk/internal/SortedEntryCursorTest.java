package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** A store's records enumerated in the order that is given. */
public class SortedEntryCursorTest {

    @Test
    public void recordsAreEnumeratedInTheGivenOrderOfTheirBytes() throws Exception {
        ByteBufferStore store = new ByteBufferStore(null, "records");
        store.buffers.put(1, new byte[] {30});
        store.buffers.put(2, new byte[] {10});
        store.buffers.put(3, new byte[] {20});

        SortedEntryCursor cursor = new SortedEntryCursor(store, null,
                (first, second) -> Integer.compare(first[0], second[0]));

        assertArrayEquals(new int[] {2, 3, 1},
                new int[] {cursor.readCount(), cursor.readCount(), cursor.readCount()});
    }
}
