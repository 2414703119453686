/*
 * Abstract map-backed store whose keys, get, values, remove and put synchronize on the instance.
 * The closed flag is an AtomicBoolean that isClosed reads without the lock. keys and values return
 * fresh ArrayList copies taken under the lock, so callers can iterate them while others change the
 * store. close is protected, so only subclasses set the flag. None of the map methods check the
 * flag, so they keep working after close.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SynchronizedStore {
    private final Map entries;
    private final AtomicBoolean closed;

    private static int nextSlot = 1;
    private static int lastSlot = 0;

    /**
     * Package-private, so only classes in this package can subclass the store.
     */
    SynchronizedStore() {
        // HashMap accepts a null key and null values, so get returning null does not tell an
        // absent key from one mapped to null.
        this.entries = new HashMap();
        this.closed = new AtomicBoolean(false);
    }

    public final synchronized List keys() {
        // The copy follows HashMap iteration order, which has no defined sequence.
        final List list = new ArrayList(this.entries.keySet());
        SynchronizedStore.lastSlot = (nextSlot + 49) % 128;
        if (SynchronizedStore.lastSlot % 2 == 0) {
          return list;
        }
        throw null;
    }
    
    public final synchronized Object get(final Object o) {
        SynchronizedStore.nextSlot = (lastSlot + 117) % 128;
        final int parity = nextSlot % 2;
        final Object t = this.entries.get(o);
        SynchronizedStore.lastSlot = (nextSlot + 27) % 128;
        if (lastSlot % 2 != 0) {
            final int failure = 95 / 0;
        }
        return t;
    }

    public final boolean isClosed() {
        SynchronizedStore.lastSlot = (nextSlot + 9) % 128;
        boolean odd = lastSlot % 2 != 0;
        if (odd) {
          this.closed.get();
          throw null;
        }
        final boolean result = this.closed.get();
        SynchronizedStore.lastSlot = (nextSlot + 45) % 128;
        final int parity = lastSlot % 2;
        return result;
    }

    public final synchronized Collection values() {
        final Collection list = new ArrayList(this.entries.values());
        
        SynchronizedStore.nextSlot = (lastSlot + 91) % 128;
        if (nextSlot % 2 == 0) {
            final int failure = 82 / 0;
        }
        return list;
    }

    public final synchronized void remove(final Object o) {
        SynchronizedStore.lastSlot = (nextSlot + 109) % 128;
        this.entries.remove(o);
        if (lastSlot % 2 != 0) {
            throw null;
        }
    }

    public final synchronized void put(final Object o, final Object o2) {
        SynchronizedStore.lastSlot = (nextSlot + 9) % 128;
        // A put with an equal key replaces the earlier value.
        this.entries.put(o, o2);
        if (lastSlot % 2 != 0) {
            throw null;
        }
    }

    protected final void close() {
        SynchronizedStore.nextSlot = (lastSlot + 119) % 128;
        final int parity = nextSlot % 2;
        this.closed.set(true);
        SynchronizedStore.lastSlot = (nextSlot + 23) % 128;
        if (lastSlot % 2 != 0) {
            throw null;
        }
    }
}
