/*
 * Protobuf-lite message with two fields: status, bytes in field 1 (tag 10), and text, a string in
 * field 2 (tag 18). Parsing goes through GeneratedMessageLite with the immutable DEFAULT_INSTANCE,
 * which calls dynamicMethod to create mutable instances and to read fields from the stream.
 * writeTo and getSerializedSize skip empty fields, in the way proto3 leaves default values out.
 * The parser is built lazily, once, and then shared.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class ForwardSyncRequest extends GeneratedMessageLite implements SerializableKeyParams {

    /**
     * It is created on the first GET_PARSER request and is volatile so that the double-checked
     * lock in dynamicMethod publishes it fully built.
     */
    private static volatile Parser PARSER;
    private static int flowCounter = 1;
    /**
     * This shared prototype is frozen in the static block and serves as the template for parsing
     * and for builders.
     */
    private static final ForwardSyncRequest DEFAULT_INSTANCE = new ForwardSyncRequest();
    private static int flowState;

    /**
     * These defaults equal the proto3 defaults, so a message whose fields were never set has no
     * fields to serialize.
     */
    private ByteString status = ByteString.EMPTY;
    private String text = "";

    private ForwardSyncRequest() {
    }

    public static ForwardSyncRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        int step = flowCounter + 107;
        flowState = step % 128;
        ForwardSyncRequest request;
        if ((step % 2 != 0 ? 44 : 46) != 44) {
            // The whole array is parsed into a new instance through the default instance, and
            // malformed data raises InvalidProtocolBufferException.
            request = (ForwardSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        } else {
            request = (ForwardSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            int trap = 86 / 0;
        }
        int endStep = flowCounter + 109;
        flowState = endStep % 128;
        int endParity = endStep % 2;
        return request;
    }

    /**
     * Builder uses this to get the prototype it starts from.
     */
    private static ForwardSyncRequest defaultInstance() {
        int step = flowCounter + 115;
        flowState = step % 128;
        ForwardSyncRequest instance;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            instance = DEFAULT_INSTANCE;
        } else {
            instance = DEFAULT_INSTANCE;
            int trap = 68 / 0;
        }
        return instance;
    }

    public final ByteString getStatus() {
        int counter = flowCounter;
        int step = counter + 55;
        flowState = step % 128;
        int parity = step % 2;
        ByteString current = status;
        int endStep = counter + 115;
        flowState = endStep % 128;
        if ((endStep % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        return current;
    }

    public final String getText() {
        int step = flowState + 71;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return text;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        int step = flowState + 91;
        flowCounter = step % 128;
        int parity = step % 2;
        // Empty fields are skipped, so a message with both fields empty writes no bytes.
        if (!status.isEmpty()) {
            output.writeBytes(1, status);
        }
        if ((!text.isEmpty() ? 52 : 33) != 33) {
            int textStep = flowState + 69;
            flowCounter = textStep % 128;
            if ((textStep % 2 == 0 ? 68 : 46) != 68) {
                output.writeString(2, getText());
            } else {
                output.writeString(4, getText());
            }
        }
        int endStep = flowState + 25;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    @Override
    public final int getSerializedSize() {
        // A memoizedSerializedSize of -1 means not yet computed. The cached result is only valid while the
        // fields stay unchanged.
        int size = memoizedSerializedSize;
        if ((size != -1 ? 0 : 1) != 0) {
            if (!status.isEmpty()) {
                int step = flowCounter + 29;
                flowState = step % 128;
                if (step % 2 != 0) {
                    size = CodedOutputStream.computeBytesSize(0, status) + 1;
                } else {
                    size = CodedOutputStream.computeBytesSize(1, status) + 0;
                }
            } else {
                size = 0;
            }
            if ((!text.isEmpty() ? 0 : 1) == 0) {
                // For example, text "ab" adds 1 tag byte, 1 length byte and 2 UTF-8 bytes, 4 in
                // all.
                size += CodedOutputStream.computeStringSize(2, getText());
                int textStep = flowState + 103;
                flowCounter = textStep % 128;
                int textParity = textStep % 2;
            }
            memoizedSerializedSize = size;
            int endStep = flowCounter + 13;
            flowState = endStep % 128;
            int endParity = endStep % 2;
        }
        return size;
    }

    /**
     * GeneratedMessageLite calls this single entry point to create instances, merge, parse a
     * stream and look up the parser. GET_DEFAULT_INSTANCE and a finished MERGE_FROM_STREAM fall
     * through to return DEFAULT_INSTANCE.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ForwardSyncRequest();
            // The runtime takes a non-null result as initialized, and with no required fields the
            // message always is.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing needs freezing, since both fields hold ByteString and String values.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) first;
                ForwardSyncRequest other = (ForwardSyncRequest) second;
                ByteString current = status;
                ByteString empty = ByteString.EMPTY;
                // Presence is decided by identity with ByteString.EMPTY, so a different empty
                // instance still counts as set.
                boolean hasStatus = current != empty;
                ByteString otherStatus = other.status;
                this.status = visitor.visitByteString(hasStatus, current, otherStatus != empty, otherStatus);
                // Text presence is judged by emptiness, unlike status, which is judged by identity
                // above.
                this.text = visitor.visitString(!text.isEmpty(), text, !other.text.isEmpty(), other.text);
                GeneratedMessageLite.Visitor mergeState = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) first;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) second;
                // Tags are read one by one until tag 0, the end of input, or until skipField
                // returns false at an end-group tag.
                while (!done) {
                    try {
                        int readTag = input.readTag();
                        if (readTag != 0) {
                            // 10 is (1 << 3) | 2, field 1 with the length-delimited wire type. A
                            // repeated field keeps its last value because each read overwrites the
                            // previous one.
                            if (readTag == 10) {
                                status = input.readBytes();
                                continue;
                            }
                            // 18 is (2 << 3) | 2, field 2 with the length-delimited wire type.
                            if (readTag == 18) {
                                text = input.readString();
                                continue;
                            }
                            // Unknown fields are read past and dropped, not kept.
                            if (input.skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, which is wrapped
                        // in RuntimeException because dynamicMethod declares no checked
                        // exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // IO failures are converted into the same InvalidProtocolBufferException form, so
                        // callers handle a single error type.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked read avoids locking once the parser exists, and the second read
                // under the lock stops two threads from both building one.
                if (PARSER == null) {
                    synchronized (ForwardSyncRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // The shared prototype is marked immutable at class load, before any parse or builder uses
        // it.
        DEFAULT_INSTANCE.makeImmutable();
        int step = flowCounter + 43;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
    }

    /**
     * Builder that starts from the default instance and adds no members of its own.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements SerializableKeyParams {
        private Builder() {
            super(ForwardSyncRequest.defaultInstance());
        }
    }
}
