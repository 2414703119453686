/*
 * Predicate deciding whether a ResourceDescriptor is accepted.
 */
package com.fensatia.sdk.internal;

public interface RequestFilter {
    boolean accepts(ResourceDescriptor resourceDescriptor);
}
