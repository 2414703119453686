package com.fensatia.sdk.internal;

/**
 * The keyed result that ResultVisitor.visitKeyed receives with its status. Nothing in the tree
 * builds or reads one, so it has no members. Written from its caller.
 */
public final class TokenData {
}
