package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.auth.sdk.Action;
import comparison.Comparisons;
import kotlin.collections.CollectionsKt;
import app.auth.sdk.Message;
import app.auth.sdk.MessageCategory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns sync payloads for one service into call-to-action messages, newest first.
 */
public final class PayloadMapper implements ItemMapper {

    private final ActionFactory actionFactory;

    public PayloadMapper(ActionFactory actionFactory) {
        Intrinsics.checkNotNull(actionFactory, "");
        this.actionFactory = actionFactory;
    }

    /**
     * Parses the secondary bytes as a call-to-action proto and builds the item; the id comes from
     * encoding the primary bytes and is also used to create the item's action, so both refer to
     * the same payload.
     */
    private static Message toCallToAction(CounterHolder payload, String serviceId, ActionFactory actionFactory) {
        long timestamp = payload.getTimestamp();
        // A malformed secondary payload makes parsing fail here, and the whole map call fails with
        // it.
        CallToActionProto proto = CallToActionProto.parseFrom(payload.getSecondaryBytes());
        EntryListMapper.Companion entryMapper = EntryListMapper.Companion;
        List entries = proto.getEntryList();
        Intrinsics.checkNotNullExpressionValue(entries, "");
        List mappedEntries = EntryListMapper.Companion.map(entries);
        long duration = proto.getDuration();
        CategoryMapper.Companion categoryMapper = CategoryMapper.Companion;
        CallToActionProto.Category protoCategory = proto.getCategory();
        Intrinsics.checkNotNullExpressionValue(protoCategory, "");
        MessageCategory category = CategoryMapper.Companion.map(protoCategory);
        String id = IdEncoder.encode(payload.getPrimaryBytes());
        Transaction2 kind = Transaction2.CALL_TO_ACTION;
        Intrinsics.checkNotNullExpressionValue(id, "");
        Action action = actionFactory.createAction(kind, id, serviceId);
        String title = proto.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "");
        String text = proto.getText();
        Intrinsics.checkNotNullExpressionValue(text, "");
        return new CallToActionItem(id, serviceId, title, text, mappedEntries, category, timestamp, duration, action);
    }

    @Override
    public final List map(List payloads, String serviceId) {
        Intrinsics.checkNotNull(payloads, "");
        Intrinsics.checkNotNull(serviceId, "");
        // Newest payloads first.
        Iterable sorted = CollectionsKt.sortedWith((Iterable)payloads, (Comparator)(new Comparator() {
            public final int compare(Object first, Object second) {
                return Comparisons.compareValues(((CounterHolder)second).getTimestamp(), ((CounterHolder)first).getTimestamp());
            }
        }));
        // An empty payload list yields an empty item list.
        List items = (List)(new ArrayList());
        Iterator iterator = sorted.iterator();

        while(iterator.hasNext()) {
            items.add(toCallToAction((CounterHolder)iterator.next(), serviceId, actionFactory));
        }

        return items;
    }
}
