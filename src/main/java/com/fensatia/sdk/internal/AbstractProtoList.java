/*
 * Keeps a one-way modifiable flag: it starts true, makeImmutable clears it, and nothing sets it
 * back.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.Internal;

import java.util.AbstractList;

/**
 * Base of the engine's protobuf lists (ListFactory): a list that can be frozen with makeImmutable,
 * after which its mutators fail through ensureIsMutable. Written from its subclass.
 */
public abstract class AbstractProtoList extends AbstractList implements Internal.ProtobufList {
    private boolean modifiable = true;

    @Override
    public final void makeImmutable() {
        this.modifiable = false;
    }

    @Override
    public final boolean isModifiable() {
        return this.modifiable;
    }

    /**
     * Subclass mutators call this first. Once the list is frozen, any write attempt throws
     * UnsupportedOperationException instead of changing the list.
     */
    protected final void ensureIsMutable() {
        if (!this.modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
