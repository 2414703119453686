/*
 * Snapshots a ByteBufferStore's key-to-bytes map as a list, filtered if a filter is set and
 * ordered by CacheOptions if an order is set. readCount then returns the keys one at a time. The
 * listener rebuilds the snapshot on each insert, update or delete it receives.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

public final class SortedEntryCursor implements StoreReadable {

    private ArrayList entries;
    private AbstractByteStream source;

    CacheOptions order;

    private Availability filter;
    private boolean initialized;
    private int position;

    public SortedEntryCursor(AbstractByteStream hashtable, Availability filter,
            CacheOptions order) {
        this.entries = new ArrayList();
        this.source = hashtable;
        this.filter = filter;
        this.order = order;
        this.initialized = false;
        // Must follow the field assignments, since reload reads source, filter and order. The
        // listener field is already initialized by this point.
        this.reload();
    }

    private BlobListener listener = new BlobListener () {

        @Override
        public void onInsert(AbstractByteStream store, int key) {
            reload();
        }

        @Override
        public void onUpdate(AbstractByteStream store, int key) {
            reload();
        }

        @Override
        public void onDelete(AbstractByteStream store, int key) {
            reload();
        }
    };

    public void reload() {
        entries.clear();
        for (Map.Entry entry : (Set<Map.Entry>) ((ByteBufferStore) source).buffers.entrySet()) {
            if (filter != null) {
                byte databytes[] = (byte[]) entry.getValue();
                // isAvailable takes no entry, so within one reload every entry is kept or every
                // one is skipped.
                if (!filter.isAvailable())
                    continue;
            }
            entries.add(new SortedEntry(((Integer) entry.getKey()).intValue(), (byte[]) entry.getValue()));
        }
        if (order != null) {
            // Collections.sort is stable, so entries the comparator treats as equal stay in the
            // order reload added them.
            Collections.sort(entries, new Comparator () {
                public int compare(Object obj, Object obj1) {
                    SortedEntry sortedentry = (SortedEntry) obj;
                    SortedEntry sortedentry1 = (SortedEntry) obj1;
                    int i = order.compareEntries(sortedentry.value, sortedentry1.value);
                    // 0 keeps both equal, 1 sorts the first after the second, anything else before it
                    if (i == 1)
                        return 1;
                    return ((i != 0) ? -1 : 0);
                }
            });
        }
    }

    @Override
    public boolean isReady() {
        // reload does not reset position, so after a rebuild reading continues at the same index
        // of the new list.
        return position != entries.size();
    }

    @Override
    public int readCount() throws SimpleMessage {
        if (position >= entries.size())
            throw new SimpleMessage();
        // For sorted keys [5, 2], calls return 5 then 2. isReady is then false, and a third call
        // throws SimpleMessage.
        int i = ((SortedEntry) entries.get(position)).key;
        position++;
        return i;
    }

    final class SortedEntry {

        byte value[];
        int key;

        SortedEntry(int key, byte value[]) {
            this.key = key;
            this.value = value;
        }
    }
}
