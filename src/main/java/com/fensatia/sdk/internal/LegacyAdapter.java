/*
 * Turns each legacy row into a Listener2 by parsing its payload as a CounterHolder and mapping its
 * kind code, and deletes rows by an id built from the payload.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows the rows of the {@link LegacyStore} as the synced action entries ({@link Listener2}) the
 * current store holds, so LayeredStore can read and remove them alike. Written from its callers
 * (DefaultAuthClient, LayeredStore).
 */
public final class LegacyAdapter {
    private final LegacyStore store;

    public LegacyAdapter(LegacyStore store) {
        this.store = store;
    }

    /**
     * Rows whose payload cannot be parsed, or whose kind code is unknown, are left out.
     */
    public final List list() {
        List entries = new ArrayList();
        Iterator i = this.store.rows().iterator();
        while (i.hasNext()) {
            LegacyStore.Row row = (LegacyStore.Row) i.next();
            ActionKind kind = ActionKind.fromCode(row.kind);
            if (kind == null) {
                // Rows with an unknown kind, like rows that fail to parse below, stay in the
                // table, since removal only reaches entries this list returns.
                continue;
            }
            try {
                entries.add(new Listener2(CounterHolder.parseFrom(row.payload), kind, row.serviceId));
            } catch (InvalidProtocolBufferException ignored) {
            }
        }
        return entries;
    }

    /**
     * Rows are keyed by the same id the current store uses, the formatted primary bytes.
     */
    public final void remove(Listener2 entry) {
        // The row's own id column is not read here; the id is rebuilt from the payload, so it
        // matches only a row that was stored under that same id.
        this.store.delete(UuidUtil.toUuidString(entry.getPayload().getPrimaryBytes()));
    }
}
