/*
 * Wraps one forward-sync step: which kind of action it concerns, what operation it performs, and
 * the action's bytes. Senders use newBuilder with the three setters. Receivers use parseFrom and
 * read kind and operation back through lookups that give null for codes they do not know. writeTo
 * and getSerializedSize agree on field order and on leaving zero and empty values out.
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
 * A forward-sync message, a protobuf-lite message: the action kind it is about (field 1, enum by
 * {@link ActionKind#getCode}), its operation (field 2, enum {@link Operation}) and a payload
 * (field 3, bytes). It travels base64-encoded in a ForwardSyncDto (Protocol.MessageCodec). The
 * tree does not give the field numbers: they follow the order of the builder calls. Written from
 * its callers (ActionForwarder, ActionTypeMapper, ForwardSyncHandler, HandlerChain, Protocol).
 */
public final class ActionParser extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    private static final ActionParser defaultInstance;
    private int kind;
    private int operation;
    /**
     * Starts as the empty ByteString, so an unset payload reads as empty, not null.
     */
    private ByteString payload = ByteString.EMPTY;

    private ActionParser() {
    }

    /**
     * What a forward-sync message does; the numbers are the wire values.
     */
    public enum Operation {
        /**
         * 0 is also the unset wire value, so a message with SYNC_WAITING carries no field 2 and
         * still parses back as SYNC_WAITING.
         */
        SYNC_WAITING(0),
        STATE_CHECK_RESPONSE(1),
        SYNC_RESPONSE(2),
        // What the device sends (SchemaHandler), answered by the two responses; numbers inferred.
        STATE_CHECK(3),
        SYNC_REQUEST(4);

        private final int number;

        Operation(int number) {
            this.number = number;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * An unknown wire value gives null.
         */
        public static Operation forNumber(int number) {
            for (Operation operation : values()) {
                if (operation.number == number) {
                    return operation;
                }
            }
            return null;
        }
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferException, undeclared, as the callers (Kotlin-built
     * code that declares nothing) expect.
     */
    public static ActionParser parseFrom(byte[] data) {
        try {
            return (ActionParser) GeneratedMessageLite.parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            throw ActionParser.<RuntimeException>rethrow(e);
        }
    }

    public static ActionParser parseFrom(ByteString data) {
        try {
            return (ActionParser) GeneratedMessageLite.parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            throw ActionParser.<RuntimeException>rethrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased at run time, so
     * the checked exception passes through unwrapped. The caller's own throw never runs.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static Builder newBuilder() {
        // Starts from the frozen default, so a fresh builder holds kind 0, operation SYNC_WAITING
        // and an empty payload.
        return (Builder) defaultInstance.toBuilder();
    }

    /**
     * An unknown kind code gives null.
     */
    public final ActionKind getKind() {
        // An unset kind is 0, which ActionKind does not define, so getKind returns null for it.
        return ActionKind.fromCode(this.kind);
    }

    /**
     * An unknown operation gives null.
     */
    public final Operation getOperation() {
        return Operation.forNumber(this.operation);
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Zero values are the defaults and are skipped, so a message with kind 0, SYNC_WAITING and
        // no payload serializes to zero bytes.
        if (this.kind != 0) {
            output.writeEnum(1, this.kind);
        }
        if (this.operation != 0) {
            output.writeEnum(2, this.operation);
        }
        if (!this.payload.isEmpty()) {
            output.writeBytes(3, this.payload);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Cached after the first count; -1 marks it as not yet computed.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.kind != 0) {
            size += CodedOutputStream.computeEnumSize(1, this.kind);
        }
        if (this.operation != 0) {
            size += CodedOutputStream.computeEnumSize(2, this.operation);
        }
        if (!this.payload.isEmpty()) {
            // computeBytesSize counts the tag, the length varint and the bytes; for example, a
            // 5-byte payload takes 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeBytesSize(3, this.payload);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionParser();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg;
                ActionParser other = (ActionParser) arg2;
                // Merges by the same zero-is-unset rule that writeTo uses.
                this.kind = visitor.visitInt(this.kind != 0, this.kind, other.kind != 0, other.kind);
                this.operation = visitor.visitInt(this.operation != 0, this.operation, other.operation != 0, other.operation);
                this.payload = visitor.visitByteString(!this.payload.isEmpty(), this.payload, !other.payload.isEmpty(), other.payload);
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
                            this.kind = input.readEnum();
                        } else if (tag == 16) {
                            this.operation = input.readEnum();
                        } else if (tag == 26) {
                            this.payload = input.readBytes();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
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
                    // Double-checked locking on the volatile field builds at most one parser.
                    synchronized (ActionParser.class) {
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
        // Frozen at class load so it can be shared as the default value and as the builder's
        // starting point.
        defaultInstance = new ActionParser();
        defaultInstance.makeImmutable();
    }

    /**
     * Builds a forward-sync message; each setter copies the message before writing, as
     * protobuf-lite builders do.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private Builder() {
            super(ActionParser.defaultInstance);
        }

        /**
         * A null kind throws NullPointerException at getCode.
         */
        public final Builder setKind(ActionKind kind) {
            // copyOnWrite gives this builder its own instance before the write, so a message
            // already built from it keeps its values.
            copyOnWrite();
            ((ActionParser) this.instance).kind = kind.getCode();
            return this;
        }

        /**
         * A null operation throws NullPointerException at getNumber, as in setKind.
         */
        public final Builder setOperation(Operation operation) {
            copyOnWrite();
            ((ActionParser) this.instance).operation = operation.getNumber();
            return this;
        }

        public final Builder setPayload(ByteString payload) {
            copyOnWrite();
            ((ActionParser) this.instance).payload = payload;
            return this;
        }
    }
}
