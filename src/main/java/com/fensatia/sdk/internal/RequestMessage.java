/*
 * Holds one enum status field and does all the protobuf-lite work by hand: parsing runs through
 * the stream merge in dynamicMethod, and writing runs through writeTo and getSerializedSize. A
 * single immutable default instance, built in the static block, is the prototype for parsing, the
 * parser and the builder, so it must exist before of is called. A status of 0, which is OK, is
 * never written, so an OK answer encodes to zero bytes.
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
 * The server's answer to a forward-sync state check (a STATE_CHECK_RESPONSE payload), a
 * protobuf-lite message with one field: status (field 1, enum {@link Status}). Written from its
 * callers (ForwardSyncHandler parses it, TransactionObserver reads the status).
 */
public final class RequestMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created lazily under the class lock, and volatile so that other threads see a fully built
     * parser.
     */
    private static volatile Parser parser;
    private static final RequestMessage defaultInstance;
    /**
     * The raw wire number, kept even when no Status matches it.
     */
    private int status;

    private RequestMessage() {
    }

    /**
     * Whether the state check went through; the numbers are the wire values.
     */
    public enum Status {
        OK(0),
        FAILED(1);

        private final int number;

        Status(int number) {
            this.number = number;
        }

        /**
         * An unknown wire value gives null.
         */
        public static Status forNumber(int number) {
            // A linear search over the two constants; a value of 5 matches neither and gives null.
            for (Status status : values()) {
                if (status.number == number) {
                    return status;
                }
            }
            return null;
        }
    }

    /**
     * Parses a state-check answer; malformed bytes throw InvalidProtocolBufferException,
     * undeclared, as the caller expects.
     */
    public static RequestMessage of(ByteString data) {
        try {
            return (RequestMessage) GeneratedMessageLite.parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            // Throws the checked exception without declaring it, so callers may get
            // InvalidProtocolBufferException from a method with no throws clause.
            throw RequestMessage.<RuntimeException>rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final Status getStatus() {
        return Status.forNumber(this.status);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the default and is skipped, as proto3 leaves default values off the wire.
        if (this.status != 0) {
            output.writeEnum(1, this.status);
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed; the result is cached in the inherited field.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.status != 0) {
            // For FAILED, whose number is 1, this is one tag byte plus one value byte, 2 in all.
            size += CodedOutputStream.computeEnumSize(1, this.status);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RequestMessage();
            case IS_INITIALIZED:
                // With no required fields, every instance counts as initialized, so a non-null
                // answer is returned.
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Nothing needs freezing, because the only field is a primitive.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg;
                RequestMessage other = (RequestMessage) arg2;
                // Merging keeps this status unless the other one is non-zero, in which case the
                // other wins.
                this.status = visitor.visitInt(this.status != 0, this.status, other.status != 0, other.status);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.status = input.readEnum();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // Wrapped so the checked exception can leave dynamicMethod, with the
                        // partial message attached.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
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
                    synchronized (RequestMessage.class) {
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
        defaultInstance = new RequestMessage();
        defaultInstance.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private Builder() {
            super(RequestMessage.defaultInstance);
        }
    }
}
