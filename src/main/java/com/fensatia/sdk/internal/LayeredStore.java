/*
 * Serves queries and removals over the union of the current Subscriptions store and the
 * LegacyAdapter's view of the old database. entries builds that union fresh on every call, so a
 * read always covers both layers. Removals go to both layers, while added entries are handed only
 * to the current store.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The synced actions (call to action, user notification) of every service, over two layers: the
 * current store, where new entries go, and the entries an earlier SDK version left in its own
 * database, which are still found and removed until none remain. Entries are {@link Listener2}
 * values; a query gives the payloads of one kind and service. Written from its callers
 * (ItemListProvider, RuleEvaluator, AuthModeResolver, through SdkComponents.getTransport).
 */
public final class LayeredStore implements OperationCallback {
    private final Subscriptions current;
    private final LegacyAdapter legacy;

    public LayeredStore(Subscriptions current, LegacyAdapter legacy) {
        this.current = current;
        this.legacy = legacy;
    }

    // Both layers, current first; an entry in both counts once.
    private Set entries() {
        Set entries = new LinkedHashSet(this.current.list());
        entries.addAll(this.legacy.list());
        return entries;
    }

    /**
     * Removes every entry of the given service from both layers.
     */
    @Override
    public final void onError(String serviceId) {
        // Matches are collected from both layers, so entries that only the legacy database still
        // holds are removed too; a service with no entries removes nothing.
        List removed = new ArrayList();
        Iterator i = entries().iterator();
        while (i.hasNext()) {
            Listener2 entry = (Listener2) i.next();
            if (entry.getServiceId().equals(serviceId)) {
                removed.add(entry);
            }
        }
        onRemoved(removed);
    }

    @Override
    public final void onAdded(List list) {
        Iterator i = list.iterator();
        while (i.hasNext()) {
            // The current store's unregister writes the entry (register deletes by id).
            this.current.unregister((Listener2) i.next());
        }
    }

    @Override
    public final void onRemoved(List list) {
        Iterator i = list.iterator();
        while (i.hasNext()) {
            Listener2 entry = (Listener2) i.next();
            // Both layers are called for every entry, whichever one holds it; the legacy delete
            // matches no row when the entry was never there.
            this.current.register(entry.getPayload().getPrimaryBytes());
            this.legacy.remove(entry);
        }
    }

    /**
     * The payloads ({@link CounterHolder}) stored for this kind and service.
     */
    @Override
    public final List query(ActionKind kind, String serviceId) {
        List payloads = new ArrayList();
        Iterator i = entries().iterator();
        while (i.hasNext()) {
            Listener2 entry = (Listener2) i.next();
            // An entry must match both kind and service; when nothing matches, the result is an
            // empty list, never null.
            if (entry.getModel() == kind && entry.getServiceId().equals(serviceId)) {
                payloads.add(entry.getPayload());
            }
        }
        return payloads;
    }
}
