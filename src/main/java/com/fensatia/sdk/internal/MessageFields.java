package com.fensatia.sdk.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Field values of a message, keyed by field descriptor.
 */
final class MessageFields {

    /**
     * The internal representation of the fields in this message.
     */
    final FieldMap fields;

    /**
     * Copied by clone. Not part of equals or hashCode.
     */
    boolean immutable = false;

    private MessageFields() {
        fields = new FieldMap.DescriptorMap(16);
    }

    private static final MessageFields defaultInstance = new MessageFields((byte) 0);

    /**
     * initialized is always false in a new object, so this instance's empty map is always made
     * immutable.
     */
    private MessageFields(byte b) {
        fields = new FieldMap.DescriptorMap(0);
        if (!initialized) {
            fields.makeImmutable();
            initialized = true;
        }
    }

    /**
     * Repeated fields need a List. Its elements are type-checked one by one and stored in a fresh
     * list, so the caller's list can change later without affecting this message.
     */
    private void setField(FieldDescriptor extension, Object value) {
        if (extension.values()) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            // Wrap the contents in a new list so that the caller cannot change
            // the list's contents after setting it.
            final List newList = new ArrayList();
            newList.addAll((List) value);
            for (Iterator i = newList.iterator(); i.hasNext();) {
                final Object element = i.next();
                checkFieldType(extension.getLiteType(), element);
            }
            value = newList;
        } else {
            checkFieldType(extension.getLiteType(), value);
        }
        fields.put(extension, value);
    }

    private boolean initialized;

    /**
     * Throws IllegalArgumentException when the value's class does not match the field's Java type.
     * Enum fields accept an Integer or an EnumValue. Byte strings accept a ByteString or a byte[].
     */
    private static void checkFieldType(WireFormat.FieldType type, Object value) {

        // Throws NullPointerException for a null value.
        value.getClass();

        boolean ok = false;
        switch (type.getJavaType()) {
        case INT:
            ok = value instanceof Integer;
            break;
        case LONG:
            ok = value instanceof Long;
            break;
        case FLOAT:
            ok = value instanceof Float;
            break;
        case DOUBLE:
            ok = value instanceof Double;
            break;
        case BOOLEAN:
            ok = value instanceof Boolean;
            break;
        case STRING:
            ok = value instanceof String;
            break;
        case BYTE_STRING:
            ok = value instanceof ByteString || value instanceof byte[];
            break;
        case ENUM:
            ok = value instanceof Integer || value instanceof com.google.protobuf.Internal.EnumLite;
            break;
        case MESSAGE:
            ok = value instanceof MessageLite;
            break;
        default:
            break;
        }
        if (!ok) {
            throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
        }
    }

    public static MessageFields newInstance() {
        return new MessageFields();
    }

    @Override
    public final Object clone() {
        // Both the entry list and the overflow map are copied through setField. Lists are
        // therefore copied and types rechecked, while element objects are shared.
        final MessageFields clone = new MessageFields();

        for (int i = 0; i < fields.entries.size(); i++) {
            final Map.Entry entry = ((Map.Entry) fields.entries.get(i));
            clone.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        final FieldMap fieldset = fields;
        for (Iterator iterator = (fieldset.overflowEntries.isEmpty() ? FieldMap.EmptySet.iterable()
                : fieldset.overflowEntries.entrySet()).iterator(); iterator.hasNext();) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            clone.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }

        clone.immutable = immutable;

        return clone;
    }

    /**
     * Describes a field: its wire type and whether it holds a list of values.
     */
    public static interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {

        WireFormat.FieldType getLiteType();

        boolean values();
    }

    /**
     * Equality and hash depend only on the field map, not on the immutable flag.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageFields))
            return false;
        final MessageFields otherData = (MessageFields) other;
        return fields.equals(otherData.fields);
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }
}
