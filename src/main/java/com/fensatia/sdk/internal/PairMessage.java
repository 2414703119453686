/*
 * A protobuf-lite message holding two strings, as field numbers 1 and 2, both defaulting to empty.
 * writeTo and getSerializedSize skip empty fields, and the size is cached after the first
 * computation. dynamicMethod answers the GeneratedMessageLite runtime's requests: new instances,
 * field-wise merging through a visitor, parsing from a stream and lazy creation of the parser. The
 * static block builds the immutable default instance that the parser and builder start from.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class PairMessage extends GeneratedMessageLite implements PairMessageOrBuilder {

    /**
     * volatile so that the double-checked locking in GET_PARSER publishes a fully built parser.
     */
    private static volatile Parser parser;
    /**
     * The empty instance, shared and made immutable in the static block.
     */
    private static final PairMessage defaultInstance;
    private String first;
    private String second;

    private PairMessage() {
        // Empty string is the default, so the fields are never null after construction.
        this.first = "";
        this.second = "";
    }

    public static Parser getParser() {
        return defaultInstance.getParserForType();
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutput) throws IOException {
        // Empty fields are not written, so a message with both fields empty serializes to zero
        // bytes.
        if (!this.first.isEmpty()) {
            codedOutput.writeString(1, getFirst());
        }
        if (!this.second.isEmpty()) {
            codedOutput.writeString(2, getSecond());
        }
    }

    @Override
    public final int getSerializedSize() {
        int size;
        // -1 means not yet computed. Once stored, the size is reused, which assumes the fields no
        // longer change.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if (this.first.isEmpty()) {
            size = 0;
        } else {
            // Counts the tag, the length prefix and the UTF-8 bytes. For example, field 1 holding
            // "ab" gives 1 + 1 + 2 = 4 bytes.
            size = CodedOutputStream.computeStringSize(1, getFirst());
        }
        if (!this.second.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSecond());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PairMessage();
            case IS_INITIALIZED:
                // No fields are required, so a non-null answer reports the message as initialized.
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                PairMessage pairMessage = (PairMessage) obj2;
                // A field counts as present when it is non-empty, and the visitor decides from
                // that which value is kept.
                this.first = visitor.visitString(!this.first.isEmpty(), this.first, !pairMessage.first.isEmpty(), pairMessage.first);
                this.second = visitor.visitString(!this.second.isEmpty(), this.second, !pairMessage.second.isEmpty(), pairMessage.second);
                GeneratedMessageLite.Visitor valueHolder = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInput = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, ORed with the wire type. So
                        // 10 is field 1 and 18 is field 2, both length-delimited, and 0 marks the
                        // end of the input.
                        int tag = codedInput.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException.
                            this.first = codedInput.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.second = codedInput.readStringRequireUtf8();
                        } else if (!codedInput.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message is attached to the error before it is wrapped,
                        // since dynamicMethod declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // Plain I/O failures are turned into the protobuf exception type so that
                        // callers see one kind of error.
                        InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                        e3.setUnfinishedMessage(this);
                        throw new RuntimeException(e3);
                    }
                }
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking creates at most one parser, and only on first request.
                if (parser == null) {
                    synchronized (PairMessage.class) {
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
        // Runs once at class load, so defaultInstance is immutable before anything can read it.
        PairMessage pairMessage = new PairMessage();
        defaultInstance = pairMessage;
        pairMessage.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements PairMessageOrBuilder {
        Builder(byte marker) {
            this();
        }

        private Builder() {
            // A new builder starts from the empty default instance.
            super(PairMessage.defaultInstance);
        }
    }
}
