/*
 * Converts stored payloads into user notification records for one user, ordered newest first.
 * toNotifications sorts a new copy of the list with TimestampComparator, then maps each payload
 * through toNotification. That step decodes the secondary bytes as a NotificationProto, turns the
 * primary bytes into a UUID string used as the id, asks the notifier to create a request for that
 * id and user, and assembles a UserNotification. The injected notifier is shared by every
 * conversion.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationListMapper implements Scheduler {
    /**
     * The two counters feed each other: sequenceCounter starts at 1 and each update keeps it odd
     * and bucketCounter even, so the throwing branches in both methods are not taken.
     */
    private static int bucketCounter;
    private static int sequenceCounter = 1;

    private final RequestCallbacks notifier;

    public NotificationListMapper(RequestCallbacks notifier) {
        // Intrinsics.checkNotNull throws NullPointerException on null, so a missing notifier fails
        // at construction rather than during conversion.
        Intrinsics.checkNotNull(notifier, "");
        this.notifier = notifier;
    }

    private static app.auth.sdk.NotificationRecord toNotification(CounterHolder payload, String userId, RequestCallbacks notifier) {
        long timestamp = payload.getTimestamp();
        NotificationProto message = NotificationProto.parse(payload.getSecondaryBytes());
        String id = UuidUtil.toUuidString(payload.getPrimaryBytes());
        ActionKind type = ActionKind.USER_NOTIFICATION;
        // These checks make a null id, name-value list, title or text fail with
        // NullPointerException before the record is built.
        Intrinsics.checkNotNull(id, "");
        app.auth.sdk.RequestResult result = notifier.createRequest(type, id, userId);
        NameValueConverters.Converter listConverter = NameValueConverters.converter;
        List nameValues = message.getNameValues();
        Intrinsics.checkNotNull(nameValues, "");
        String title = message.getTitle();
        Intrinsics.checkNotNull(title, "");
        String text = message.getText();
        Intrinsics.checkNotNull(text, "");
        UserNotification notification = new UserNotification(id, userId, title, text, NameValueConverters.Converter.convert(nameValues), timestamp, message.getExpiryTimestamp(), result);
        int i = bucketCounter + 53;
        sequenceCounter = i % 128;
        if ((i % 2 == 0 ? (char) 23 : 21) != 21) {
            throw null;
        }
        return notification;
    }

    @Override
    public final List toNotifications(List list, String userId) {
        Intrinsics.checkNotNull(list, "");
        Intrinsics.checkNotNull(userId, "");
        // sortedWith is a stable sort, so payloads with equal timestamps keep their input order.
        Iterable singleList = kotlin.collections.CollectionsKt.sortedWith((Iterable) list, (Comparator) new TimestampComparator());
        List arrayList = new ArrayList();
        Iterator it = singleList.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (1 != (hasNext ? (char) 1 : 0)) {
                break;
            }
            int i = sequenceCounter + 93;
            bucketCounter = i % 128;
            boolean odd = i % 2 != 0;
            arrayList.add(toNotification((CounterHolder) it.next(), userId, notifier));
        }
        int i2 = sequenceCounter + 59;
        bucketCounter = i2 % 128;
        if (1 == (i2 % 2 == 0 ? (char) 0 : 1)) {
            throw null;
        }
        return arrayList;
    }

    // Orders payloads by timestamp, newest first.
    public static final class TimestampComparator implements Comparator {
        private static int lastSequence;
        private static int nextSequence = 1;

        @Override
        public final int compare(Object left, Object right) {
            int i = nextSequence + 83;
            lastSequence = i % 128;
            if (i % 2 != 0) {
            }
            // Arguments are swapped to get descending order: for left 5 and right 9 this compares
            // 9 with 5, returns positive, and places 9 first.
            int result = kotlin.comparisons.ComparisonsKt.compareValues(((CounterHolder) right).getTimestamp(), ((CounterHolder) left).getTimestamp());
            int i2 = lastSequence + 9;
            nextSequence = i2 % 128;
            if (i2 % 2 != 0) {
            }
            return result;
        }
    }
}
