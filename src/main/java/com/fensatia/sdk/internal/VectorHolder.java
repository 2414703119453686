package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * Holds a {@link RequestContext} together with a vector of entries.
 */
public final class VectorHolder {
    public RequestContext context;
    /**
     * Starts empty; raw, synchronized Vector.
     */
    public Vector handlers = new Vector();

    /**
     * @param ctx the context to hold
     */
    public VectorHolder(RequestContext ctx) {
        // The context is stored as given; null is not rejected.
        this.context = ctx;
    }
}
