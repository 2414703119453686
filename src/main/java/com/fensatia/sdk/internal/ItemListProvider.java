package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Standard items list provider.
 */
public final class ItemListProvider implements ItemRepository {
    private final OperationCallback repository;
    private final ActionKind source;
    private final app.auth.sdk.ClientConfig bridge;

    /**
     * Constructor
     *
     * @param repository items repository
     * @param source the source of this list
     * @param bridge provides the language passed along with the items
     */
    public ItemListProvider(final OperationCallback repository,
                            final ActionKind source,
                            final app.auth.sdk.ClientConfig bridge) {

        // Null arguments are rejected at construction, so the fields never hold null.
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(bridge, "");
        this.repository = repository;
        this.source = source;
        this.bridge = bridge;
    }

    /**
     * Called on every access rather than cached, so a change in the bridge's language takes effect
     * immediately. A null language throws.
     */
    private final String resolveLanguage() {
        String language = bridge.getServiceId();
        Intrinsics.checkNotNullExpressionValue(language, "");
        return language;
    }

    /**
     * Performs 1 to 1 transform with wrapping The List items with Listener2
     *
     * @param pairings to be transform
     */
    private final List wrapItems(final List pairings) {
        List<Listener2> items = new ArrayList();
        Iterator it = pairings.iterator();
        while (it.hasNext()) {
            CounterHolder pairing = (CounterHolder) it.next();
            // The language is resolved again for each item. If it changes during the loop, items
            // in one batch can end up with different languages.
            items.add(new Listener2(pairing, source, resolveLanguage()));
        }
        return items;
    }

    /*
     * Returns the pending items converted by JsonConverter.
     */
    @Override
    public final List findAll() {
        List pairings = findPending();
        List<Listener2> items = kotlin.collections.CollectionsKt.toList(pairings);
        Intrinsics.checkNotNullExpressionValue(items, "");

        return  items;
    }

    /**
     * Get list items from repository for this source and language.
     *
     * @return repository list items
     */
    @Override
    public final List findPending() {
        // Results are scoped to both the source and the current language.
        return this.repository.query(this.source, this.resolveLanguage());
    }

    /**
     * The ids of the items findPending gives, in the same order: each item's primary bytes, the
     * 16-byte id of a synced payload.
     */
    @Override
    public final List<UUID> getDeviceIds() {
        List<UUID> ids = new ArrayList<UUID>();
        for (Object item : findPending()) {
            ids.add(UUID.fromString(UuidUtil.toUuidString(((CounterHolder) item).getPrimaryBytes())));
        }
        return ids;
    }

    /**
     * Save all items.
     *
     * @param items new items to save
     */
    @Override
    public final void saveAll(final List items) {
        Intrinsics.checkNotNullParameter(items, "");

        this.repository.onAdded(this.wrapItems(items));
    }

    /**
     * Delete all items.
     *
     * @param items items to delete
     */
    @Override
    public final void deleteAll(final List items) {
        Intrinsics.checkNotNullParameter(items, "");
        List<Listener2> listener2s = this.wrapItems(items);
        this.repository.onRemoved(listener2s);
    }
}
