/*
 * Adds one public mutable field, contextId, to ParamsBase.
 */
package com.fensatia.sdk.internal;

/**
 * A parsed context receipt: the shared result fields and the context id (BaseCodec).
 * Written from its callers.
 */
public final class ContextReceipt extends ParamsBase {
    public String contextId;
}
