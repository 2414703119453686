/*
 * read looks up a class by tag and write looks up a tag by class in the same map, so a class must
 * be registered before its objects are written or read, and both sides need the same
 * registrations.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Maps the tags of stored objects to their classes: write puts the object's tag (one byte) before
 * the object's own bytes, read makes an object of the tagged class and lets it read itself.
 */
public final class TypeTable {
    private final BidirectionalMap classes = new BidirectionalMap();

    public final void register(int tag, Class type) {
        this.classes.bind(Integer.valueOf(tag), type);
    }

    public final Object read(DataInputStream input) {
        try {
            // readByte is signed, so a tag only comes back as registered if it lies in -128 to
            // 127; tag 200 is written as byte 0xC8 and read back as -56.
            int tag = input.readByte();
            Class type = (Class) this.classes.lookup(Integer.valueOf(tag));
            if (type == null) {
                throw new IllegalArgumentException("No type registered for tag " + tag);
            }
            // The class needs a no-argument constructor and must implement StreamSerializable, or
            // the cast fails.
            StreamSerializable value = (StreamSerializable) type.getDeclaredConstructor().newInstance();
            value.readFrom(input);
            return value;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves unchanged and undeclared; the throw keyword
            // itself is never reached, because sneakyThrow throws.
            throw sneakyThrow(thrown);
        }
    }

    public final void write(DataOutputStream output, Object value) {
        try {
            // Looks up the exact runtime class, so a subclass of a registered class has no tag
            // unless it is registered itself.
            Integer tag = (Integer) this.classes.reverseLookup(value.getClass());
            if (tag == null) {
                throw new IllegalArgumentException("No tag registered for " + value.getClass().getName());
            }
            output.writeByte(tag.intValue());
            ((StreamSerializable) value).writeTo(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
