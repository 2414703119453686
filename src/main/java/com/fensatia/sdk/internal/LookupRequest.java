package com.fensatia.sdk.internal;

/**
 * The lookup that ResultVisitor.visitLookup receives. Nothing in the tree builds or reads one, so
 * it has no members. Written from its caller.
 */
public final class LookupRequest {
}
