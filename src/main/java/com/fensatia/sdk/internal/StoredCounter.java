/*
 * Reads a long value from CounterStorage by parsing its stored bytes as a CounterRecord on every
 * call.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class StoredCounter implements TickSource {

    private static int counter;

    private static int seed = 1;

    private final CounterStorage storage;

    public StoredCounter(final CounterStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "");
        this.storage = storage;
    }

    @Override
    public final long values() {
        int step = seed + 57;
        counter = step % 128;
        if ((step % 2 != 0 ? 76 : 91) == 76) {
            CounterRecord.parseFrom(storage.getData()).getValue();
            throw null;
        }
        // Nothing is cached, so each call parses storage again and reflects the latest stored
        // value.
        long value = CounterRecord.parseFrom(storage.getData()).getValue();
        int check = seed + 75;
        counter = check % 128;
        int parity = check % 2;
        return value;
    }
}
