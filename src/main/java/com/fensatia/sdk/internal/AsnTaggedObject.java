/*
 * Keeps the tag state in package-private fields that subclasses and the package read and write
 * directly; equality and hashing both read them.
 */
package com.fensatia.sdk.internal;

/**
 * Base of the context-tagged values (ConstructedTaggedSet): the tag number, whether the tag is
 * explicit, and the tagged object; the subclasses write them.
 */
public abstract class AsnTaggedObject extends LiteMessage {
    int tagNo;
    boolean empty = false;
    boolean explicit = true;
    ValueHolder obj = null;

    public AsnTaggedObject(boolean explicit, int tagNo, ValueHolder obj) {
        this.explicit = explicit;
        this.tagNo = tagNo;
        this.obj = obj;
    }

    @Override
    final boolean isEqualTo(LiteMessage other) {
        if (!(other instanceof AsnTaggedObject)) {
            return false;
        }
        AsnTaggedObject that = (AsnTaggedObject) other;
        // Two tagged values are equal only when the tag number and the empty and explicit flags
        // all match, and their objects' values() are equal or both objects are null.
        if (this.tagNo != that.tagNo || this.empty != that.empty || this.explicit != that.explicit) {
            return false;
        }
        if (this.obj == null) {
            return that.obj == null;
        }
        return that.obj != null && this.obj.values().equals(that.obj.values());
    }

    @Override
    public int hashCode() {
        int hash = this.tagNo;
        if (this.obj != null) {
            hash ^= this.obj.hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        // A null object prints as null, so tag 3 with no object gives "[3]null".
        return "[" + this.tagNo + "]" + this.obj;
    }
}
