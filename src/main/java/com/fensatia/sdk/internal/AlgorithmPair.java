/*
 * Pairs an object identifier with a value and serializes them, through the inherited encoders, as
 * a two-element sequence built in values(). fromObject returns an existing pair as is, otherwise
 * reads the pair from a sequence.
 */
package com.fensatia.sdk.internal;

public final class AlgorithmPair extends AbstractAsn1Encodable {
    public ObjectIdentifier algorithm;
    public ValueHolder value;

    public AlgorithmPair(ObjectIdentifier objectIdentifier, ValueHolder value) {
        this.algorithm = objectIdentifier;
        this.value = value;
    }

    private AlgorithmPair(AsnSequence reader) {
        // Index 0 must hold an ObjectIdentifier, or the cast throws ClassCastException.
        this.algorithm = (ObjectIdentifier) reader.getObjectAt(0);
        this.value = reader.getObjectAt(1);
    }

    public static AlgorithmPair fromObject(Object original) {
        if (original instanceof AlgorithmPair) {
            return (AlgorithmPair) original;
        }
        if (original == null) {
            throw new IllegalArgumentException("null value in getInstance()");
        }
        return new AlgorithmPair(AsnSequence.fromObject(original));
    }

    @Override
    public final LiteMessage values() {
        Asn1EncodableVector v = new Asn1EncodableVector();
        // Algorithm goes first and value second, the same order the private constructor reads
        // back.
        v.items.addElement(this.algorithm);
        v.items.addElement(this.value);
        return new EmptyReader(v);
    }
}
