/*
 * Request filter that accepts a resource unless the broker already holds one under the same name
 * and details whose values equal the incoming values. Lookups go through the MessageBroker passed
 * to the constructor, which must be non-null.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class StoredValueChecker implements RequestFilter {
    private static int counter;
    private static int toggle = 1;
    private final MessageBroker store;

    public StoredValueChecker(MessageBroker messageBroker) {
        Intrinsics.checkNotNull(messageBroker, "");
        this.store = messageBroker;
    }

    /**
     * No stored entry means accept, and a stored entry with different values means accept. Equal
     * values, compared with null-safe Intrinsics.areEqual, return false, so an unchanged repeat is
     * filtered out.
     */
    @Override
    public final boolean accepts(ResourceDescriptor requestEvent) {
        int i = counter + 43;
        toggle = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNull(requestEvent, "");
        ResourceDescriptor stored = this.store.open(requestEvent.getName(), requestEvent.getDetails());
        if ((stored == null ? 81 : 18) != 81) {
            if ((!Intrinsics.areEqual(stored.values(), requestEvent.values()) ? 0 : 1) != 1) {
                int i2 = counter + 73;
                toggle = i2 % 128;
                int i3 = i2 % 2;
                return true;
            }
            return false;
        }
        int i2 = toggle + 119;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return true;
    }
}
