/*
 * A set keeps its elements in a Vector of ValueHolder objects in insertion order. wrap gets a set
 * out of an existing set, its encoded bytes or a holder of one. freeze turns any set into a
 * DerSequence3 over the same elements, and equality and hash codes follow the elements in order.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Base of the SET values (DerSequence3, FilteredWriter): holds the elements in entries; the
 * subclasses write them. The frozen form is the DER set.
 */
public abstract class WriterFactory extends LiteMessage {
    /**
     * Elements are read back as ValueHolder, so only such objects belong here.
     */
    protected Vector entries = new Vector();

    protected WriterFactory() {
    }

    protected WriterFactory(Asn1EncodableVector vector) {
        // Copies the vector's items one by one in order, so later changes to that vector don't
        // reach this set.
        for (int i = 0; i != vector.items.size(); i++) {
            this.entries.addElement(vector.items.elementAt(i));
        }
    }

    protected WriterFactory(ValueHolder value) {
        this.entries.addElement(value);
    }

    protected WriterFactory(ValueHolder[] values) {
        for (int i = 0; i != values.length; i++) {
            this.entries.addElement(values[i]);
        }
    }

    /**
     * Returns the set that the object is or holds; a byte array is parsed first.
     */
    public static WriterFactory wrap(Object obj) {
        // A null input returns null rather than failing.
        if (obj == null || obj instanceof WriterFactory) {
            return (WriterFactory) obj;
        }
        if (obj instanceof byte[]) {
            try {
                // The parsed value goes back through wrap, so it must itself be a set or hold one,
                // or the exception below follows.
                return wrap(LiteMessage.parseFrom((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct set from byte[]: " + e.getMessage());
            }
        }
        if (obj instanceof ValueHolder) {
            LiteMessage values = ((ValueHolder) obj).values();
            if (values instanceof WriterFactory) {
                return (WriterFactory) values;
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    @Override
    LiteMessage freeze() {
        WriterFactory derSet = new DerSequence3();
        // The new set shares this set's Vector rather than copying it, so adding to either later
        // shows in both.
        derSet.entries = this.entries;
        return derSet;
    }

    @Override
    final boolean isInitialized() {
        return true;
    }

    @Override
    final boolean isEqualTo(LiteMessage other) {
        if (!(other instanceof WriterFactory)) {
            return false;
        }
        WriterFactory that = (WriterFactory) other;
        if (this.entries.size() != that.entries.size()) {
            return false;
        }
        Enumeration mine = this.entries.elements();
        Enumeration theirs = that.entries.elements();
        while (mine.hasMoreElements()) {
            LiteMessage first = ((ValueHolder) mine.nextElement()).values();
            LiteMessage second = ((ValueHolder) theirs.nextElement()).values();
            // Order matters: the same elements in another order compare unequal.
            if (first != second && !first.equals(second)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Enumeration elements = this.entries.elements();
        int hash = this.entries.size();
        while (elements.hasMoreElements()) {
            // Starts from the size and folds in each element; for one element with hash 5 the
            // result is (1*17)^5 = 20.
            hash = (hash * 17) ^ ((ValueHolder) elements.nextElement()).hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        return this.entries.toString();
    }
}
