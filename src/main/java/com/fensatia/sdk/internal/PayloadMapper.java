/*
 * Turns counter payloads for a service into call-to-action items. map orders the payloads newest
 * first and converts each one. The secondary bytes are parsed as a CallToActionProto that supplies
 * the title, text, entries, duration and category. The primary bytes become the item's UUID string
 * id, and the injected RequestCallbacks supplies the action result for that id.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.auth.sdk.RequestResult;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.CollectionsKt;
import app.auth.sdk.ActionItem;
import app.auth.sdk.ActionType;
import kotlin.jvm.internal.Intrinsics;

public final class PayloadMapper implements NetworkClient {

    private final RequestCallbacks actionFactory;

    public PayloadMapper(RequestCallbacks actionFactory) {
        Intrinsics.checkNotNull(actionFactory, "");
        this.actionFactory = actionFactory;
    }

    /**
     * Entries and category go through the shared converters; the timestamp comes from the payload
     * and the duration from the proto.
     */
    private static ActionItem toCallToAction(CounterHolder payload, String serviceId, RequestCallbacks actionFactory) {
        long timestamp = payload.getTimestamp();
        CallToActionProto proto = CallToActionProto.parseFrom(payload.getSecondaryBytes());
        NameValueConverters.Converter entryMapper = NameValueConverters.converter;
        List entries = proto.getEntryList();
        Intrinsics.checkNotNullExpressionValue(entries, "");
        List mappedEntries = NameValueConverters.Converter.convert(entries);
        long duration = proto.getDuration();
        CategoryMapper.Companion categoryMapper = CategoryMapper.Companion;
        CallToActionProto.Category protoCategory = proto.getCategory();
        Intrinsics.checkNotNullExpressionValue(protoCategory, "");
        ActionType category = CategoryMapper.Companion.map(protoCategory);
        String id = UuidUtil.toUuidString(payload.getPrimaryBytes());
        ActionKind kind = ActionKind.CALL_TO_ACTION;
        Intrinsics.checkNotNullExpressionValue(id, "");
        // The action is requested with kind CALL_TO_ACTION, the UUID id and the service id.
        RequestResult action = actionFactory.createRequest(kind, id, serviceId);
        String title = proto.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "");
        String text = proto.getText();
        Intrinsics.checkNotNullExpressionValue(text, "");
        return new CallToAction(id, serviceId, title, text, mappedEntries, category, timestamp, duration, action);
    }

    @Override
    public final List map(List payloads, String serviceId) {
        Intrinsics.checkNotNull(payloads, "");
        Intrinsics.checkNotNull(serviceId, "");
        // Newest payloads first.
        Iterable sorted = CollectionsKt.sortedWith((Iterable)payloads, (Comparator)(new Comparator() {
            public final int compare(Object first, Object second) {
                // Arguments are swapped to sort by descending timestamp, so payloads at 100, 300
                // and 200 come out as 300, 200, 100. The sort is stable, so equal timestamps keep
                // their input order.
                return ComparisonsKt.compareValues(((CounterHolder)second).getTimestamp(), ((CounterHolder)first).getTimestamp());
            }
        }));
        List items = (List)(new ArrayList());
        Iterator iterator = sorted.iterator();

        // An empty payload list yields an empty list, and each sorted payload yields exactly one
        // item.
        while(iterator.hasNext()) {
            items.add(toCallToAction((CounterHolder)iterator.next(), serviceId, actionFactory));
        }

        return items;
    }
}
