/*
 * A protobuf-lite message written in the generated style. The static default instance is built and
 * frozen when the class loads. GeneratedMessageLite drives parsing through dynamicMethod, asking
 * it for a new mutable instance and then for MERGE_FROM_STREAM to read the fields. Zero is never
 * written and reads back as zero, so an empty message and value 0 are the same.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * A stored counter value, a protobuf-lite message with one field: value (field 1, int64). The
 * counter sources parse it from their bytes on every read (StoredCounter from its storage,
 * TimestampSource from a synced payload's secondary bytes). Written from its callers.
 */
public final class CounterRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Built lazily in GET_PARSER with double-checked locking; volatile makes the second, unlocked
     * check see a fully built parser.
     */
    private static volatile Parser parser;
    private static final CounterRecord defaultInstance;
    private long value;

    private CounterRecord() {
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferException, undeclared, as the callers expect.
     */
    public static CounterRecord parseFrom(byte[] data) {
        try {
            return (CounterRecord) GeneratedMessageLite.parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            // rethrow always throws, so this throw is never reached. It is there only so that the
            // compiler sees the method end.
            throw CounterRecord.<RuntimeException>rethrow(e);
        }
    }

    public static CounterRecord parseFrom(ByteString data) {
        try {
            return (CounterRecord) GeneratedMessageLite.parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            throw CounterRecord.<RuntimeException>rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original checked exception leaves unchanged,
        // while the compiler treats it as RuntimeException.
        throw (T) thrown;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Value 0 writes nothing, giving an empty encoding.
        if (this.value != 0L) {
            output.writeInt64(1, this.value);
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed. Once stored, the size is reused, so value must not
        // change afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Worked sizes: value 1 is a one-byte tag plus a one-byte varint, 2 in all. Any negative
        // value takes a ten-byte varint, 11 in all.
        if (this.value != 0L) {
            size += CodedOutputStream.computeInt64Size(1, this.value);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CounterRecord();
            // A non-null answer means initialized; with no required fields it always is.
            case IS_INITIALIZED:
                return defaultInstance;
            // There is nothing to freeze, as the only field is a primitive.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg;
                CounterRecord other = (CounterRecord) arg2;
                // Presence is taken as value != 0 on each side, in keeping with zero meaning
                // unset.
                this.value = visitor.visitLong(this.value != 0L, this.value, other.value != 0L, other.value);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means end of input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.value = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // dynamicMethod declares no checked exceptions, so the error leaves
                        // wrapped. The partly read message is attached to it first.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // A plain IOException is turned into InvalidProtocolBufferException, so
                        // both paths carry the same type.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (CounterRecord.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs when the class loads, so defaultInstance is set and frozen before any parse or
        // parser use.
        defaultInstance = new CounterRecord();
        defaultInstance.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        /**
         * Private: a builder is only created through NEW_BUILDER, and it has no setters of its
         * own.
         */
        private Builder() {
            super(CounterRecord.defaultInstance);
        }
    }
}
