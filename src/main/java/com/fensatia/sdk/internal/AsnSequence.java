/*
 * Holds an ordered list of ValueHolder elements as a sequence message, with lookup, enumeration,
 * equality and hashing over that list. fromObject turns a sequence, a wrapper or encoded bytes
 * into an instance. freeze and getDefaultInstance rebuild the sequence as other concrete
 * subclasses. Those subclasses are given this object's own element Vector, so changes made through
 * one are seen by the other.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public abstract class AsnSequence extends LiteMessage {
    /**
     * Elements are kept in insertion order, which isEqualTo and hashCode both depend on.
     */
    protected Vector elements = new Vector();

    protected AsnSequence() {
    }

    @Override
    LiteMessage freeze() {
        AsnSequence derSequence = new EmptyReader();
        derSequence.elements = this.elements;
        return derSequence;
    }

    protected AsnSequence(Asn1EncodableVector asn1EncodableVector) {
        // Copies items in index order; an item that is not a ValueHolder fails the cast with
        // ClassCastException.
        for (int i = 0; i != asn1EncodableVector.items.size(); i++) {
            this.elements.addElement((ValueHolder) asn1EncodableVector.items.elementAt(i));
        }
    }

    protected AsnSequence(ValueHolder[] valueHolderArr) {
        for (int i = 0; i != valueHolderArr.length; i++) {
            this.elements.addElement(valueHolderArr[i]);
        }
    }

    public static AsnSequence fromObject(Object obj) {
        // Unwraps SessionContext values repeatedly until a sequence appears; a null argument skips
        // the loop, and null is returned.
        while (obj != null && !(obj instanceof AsnSequence)) {
            if (obj instanceof SessionContext) {
                obj = ((SessionContext) obj).values();
            } else {
                if (obj instanceof byte[]) {
                    try {
                        // Parsed bytes go through fromObject again, so parsed content that is not
                        // a sequence still ends in IllegalArgumentException.
                        return fromObject(LiteMessage.parseFrom((byte[]) obj));
                    } catch (IOException e) {
                        throw new IllegalArgumentException("failed to construct sequence from byte[]: " + e.getMessage());
                    }
                }
                if (obj instanceof ValueHolder) {
                    LiteMessage values = ((ValueHolder) obj).values();
                    if (values instanceof AsnSequence) {
                        return (AsnSequence) values;
                    }
                }
                throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
            }
        }
        return (AsnSequence) obj;
    }

    @Override
    LiteMessage getDefaultInstance() {
        AsnSequence derSetEncoder = new DerSetEncoder();
        derSetEncoder.elements = this.elements;
        return derSetEncoder;
    }

    @Override
    final boolean isEqualTo(LiteMessage liteMessage) {
        if (!(liteMessage instanceof AsnSequence)) {
            return false;
        }
        AsnSequence asnSequence = (AsnSequence) liteMessage;
        if (size() != asnSequence.size()) {
            return false;
        }
        Enumeration objects = getObjects();
        Enumeration objects2 = asnSequence.getObjects();
        while (objects.hasMoreElements()) {
            LiteMessage values = ((ValueHolder) objects.nextElement()).values();
            LiteMessage values2 = ((ValueHolder) objects2.nextElement()).values();
            // Elements match when they are the same object or are equal, compared position by
            // position; the size check above makes both enumerations run out together.
            if (values != values2 && !values.equals(values2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    final boolean isInitialized() {
        return true;
    }

    public ValueHolder getObjectAt(int i) {
        return (ValueHolder) this.elements.elementAt(i);
    }

    public Enumeration getObjects() {
        return this.elements.elements();
    }

    public int size() {
        return this.elements.size();
    }

    @Override
    public int hashCode() {
        Enumeration objects = getObjects();
        int size = size();
        while (objects.hasMoreElements()) {
            // Folds each element hash into a value that starts at the size: for hashes 3 and 5,
            // 2*17^3 gives 33, then 33*17^5 gives 564.
            size = (size * 17) ^ ((ValueHolder) objects.nextElement()).hashCode();
        }
        return size;
    }

    @Override
    public String toString() {
        return this.elements.toString();
    }
}
