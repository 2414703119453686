/*
 * Builds the key info from a two-element vector and fails on any other size.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * A certificate's SubjectPublicKeyInfo as DerInputStream reads it: the algorithm identifier and
 * the bytes of the key's bit string.
 */
public final class PublicKeyInfo {
    public final SequencePair algorithm;
    public final byte[] bytes;

    public PublicKeyInfo(Vector vector) {
        // Element 0 must itself be a Vector and element 1 a byte array, or the casts throw. The
        // array is kept, not copied.
        if (vector.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + vector.size());
        }
        this.algorithm = new SequencePair((Vector) vector.elementAt(0));
        this.bytes = (byte[]) vector.elementAt(1);
    }
}
