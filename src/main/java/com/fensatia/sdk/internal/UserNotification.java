/*
 * Immutable record of a user notification: identifier, service id, title, text, name/value list,
 * creation and expiry times, and a RequestResult status. Every reference field is null-checked in
 * the constructor, so equals, hashCode and toString use them without null guards. equals and
 * hashCode both cover all eight fields, so equal instances get equal hash codes.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserNotification implements app.auth.sdk.NotificationRecord {
    private final String id;
    private final String serviceId;
    private final String title;
    private final String text;
    private final List nameValues;
    private final long creationTimestamp;
    private final long expiryTimestamp;
    private final app.auth.sdk.RequestResult smartMessageStatus;

    public UserNotification(String identifier, String serviceId, String title,
                            String text, List nameValues, long creationTimestamp,
                            long expiryTimestamp, app.auth.sdk.RequestResult smartMessageStatus) {

        // The two timestamps are primitives and need no check; nameValues is kept by reference,
        // not copied here.
        Intrinsics.checkNotNullParameter(identifier, "");
        Intrinsics.checkNotNullParameter(serviceId, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(nameValues, "");
        Intrinsics.checkNotNullParameter(smartMessageStatus, "");

        this.id = identifier;
        this.serviceId = serviceId;
        this.title = title;
        this.text = text;
        this.nameValues = nameValues;
        this.creationTimestamp = creationTimestamp;
        this.expiryTimestamp = expiryTimestamp;
        this.smartMessageStatus = smartMessageStatus;
    }

    @Override
    public final boolean equals(Object other) {

        int current = counter;
        int temp = current + 41;
        int next = temp % 128;
        seed = next;
        int fallback = 2;
        int parity = temp % 2;
        boolean same = true;
        if (this == other) {
            next += 55;
            counter = next % 128;
            return (next % 2 != 0 ? 96 : 32) != 32 ? false : same;
        }

        // The instanceof test also rejects null and returns false.
        if (!(other instanceof UserNotification)) {
            current += 21;
            seed = current % 128;
            int check = current % 2;
            return false;
        }

        UserNotification user = (UserNotification) other;

        // Fields are compared in declaration order, and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(id, user.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(serviceId, user.serviceId)) {
            return false;
        }
        if ((!Intrinsics.areEqual(title, user.title) ? 1 : 0) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(text, user.text)) {
            int step = counter + 89;
            seed = step % 128;
            int check = step % 2;
            return false;
        }
        // Only when the name/value lists are equal does the comparison go on to the timestamps and
        // status; a different list returns false.
        if ((!Intrinsics.areEqual(nameValues, user.nameValues) ? 90 : fallback) != 90) {

            if (creationTimestamp != user.creationTimestamp)
                return false;

            if (expiryTimestamp != user.expiryTimestamp)
                return false;

            // The status is compared with ==, by reference, unlike the other object fields.
            return smartMessageStatus == user.smartMessageStatus;
        }
        return false;
    }

    @Override
    public final int hashCode() {

        int temp = seed + 43;
        counter = temp % 128;
        int parity = temp % 2;

        // Uses the usual multiply-by-31 chain over the same fields as equals, starting from the
        // hash of id.
        int result = id.hashCode();
        result = result * 31 + serviceId.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + text.hashCode();
        result = result * 31 + nameValues.hashCode();
        // Each long is folded to an int by XOR of its high and low 32 bits; 4294967297 (high 1,
        // low 1) folds to 0.
        result = result * 31 + (int) (creationTimestamp ^ (creationTimestamp >>> 32));
        result = result * 31 + (int) (expiryTimestamp ^ (expiryTimestamp >>> 32));
        result = result * 31 + smartMessageStatus.hashCode();

        temp = seed + 11;
        counter = temp % 128;
        if ((temp % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        int trap = 77 / 0;
        return result;
    }

    @Override
    public final String toString() {

        // The text begins with the name UserNotificationImpl rather than the class's own name, and
        // lists every field in declaration order.
        String sb = "UserNotificationImpl(id=" + id +
                ", serviceId=" + serviceId +
                ", title=" + title +
                ", text=" + text +
                ", nameValues=" + nameValues +
                ", creationTimestamp=" + creationTimestamp +
                ", expiryTimestamp=" + expiryTimestamp +
                ", smartMessageStatus=" + smartMessageStatus +
                ')';

        int temp = counter + 97;
        seed = temp % 128;
        int parity = temp % 2;

        return sb;
    }

    private static int seed = 1;
    private static int counter;
}
