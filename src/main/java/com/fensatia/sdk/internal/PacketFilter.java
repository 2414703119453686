/*
 * Declares a predicate that accepts or rejects a ResourceDescriptor.
 */
package com.fensatia.sdk.internal;

public interface PacketFilter {
    boolean test(ResourceDescriptor eventArgs);
}
