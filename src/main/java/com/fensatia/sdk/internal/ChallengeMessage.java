/*
 * Protocol buffer lite message with four fields: a string at field 1 (requestId), a string at
 * field 2 (payload), an int64 at field 3 (timestamp) and a repeated ChallengeItem message at field
 * 4 (items). parseFrom hands the bytes to GeneratedMessageLite together with the shared immutable
 * DEFAULT_INSTANCE. The runtime then calls dynamicMethod to create a fresh instance and fill it
 * from the stream. getSerializedSize counts only fields that hold non-default values and caches
 * the total on the instance. counterA and counterB are static, so every instance and thread reads
 * and writes the same two values.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.util.List;

public final class ChallengeMessage extends GeneratedMessageLite implements ServiceContract {
    /**
     * Built and frozen in the static initializer; parseFrom, the GET_DEFAULT_INSTANCE case, the
     * parser and the builder all use it as the prototype.
     */
    private static final ChallengeMessage DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER case; volatile so a thread that sees it non-null also sees
     * a fully built parser.
     */
    private static volatile Parser PARSER;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Only the VISIT case touches this, OR-ing in the other message's bits under the merge
     * visitor; no field here reads it.
     */
    private int bitField0;
    /**
     * Starts as the shared empty protobuf list, which is not modifiable; MERGE_FROM_STREAM swaps
     * in a mutable copy before its first add.
     */
    private Internal.ProtobufList items;
    private String payload;
    private String requestId;
    private long timestamp;

    /**
     * Fields start at the proto3 defaults (empty strings, an empty list and a timestamp of 0),
     * which getSerializedSize and writeTo treat as absent.
     */
    private ChallengeMessage() {
        this.requestId = "";
        this.payload = "";
        this.items = emptyProtobufList();
    }

    /**
     * Parses one complete serialized message. A decode error raised inside MERGE_FROM_STREAM
     * reaches the runtime as a RuntimeException whose cause is an InvalidProtocolBufferException.
     */
    public static ChallengeMessage parseFrom(ByteString deviceId) throws InvalidProtocolBufferException {
        int i2 = counterB + 125;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            ChallengeMessage challengeMessage = (ChallengeMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, deviceId);
            throw null;
        }
        ChallengeMessage challengeMessage = (ChallengeMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, deviceId);
        int i4 = counterA + 71;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return challengeMessage;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke messageOperation, Object obj, Object obj2) {
        switch (messageOperation) {
            case NEW_MUTABLE_INSTANCE:
                return new ChallengeMessage();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so later adds through this instance fail; the strings and the
                // long need no freezing.
                this.items.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new ChallengeMessageBuilder((byte) 0);
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                ChallengeMessage challengeMessage = (ChallengeMessage) obj2;
                // Each side's presence flag is passed to the visitor: a string counts as present
                // when it is non-empty and the timestamp when it is nonzero. Under a merge
                // visitor, an empty or zero value from the other message therefore leaves this one
                // unchanged.
                this.requestId = visitor.visitString(!this.requestId.isEmpty(), this.requestId, !challengeMessage.requestId.isEmpty(), challengeMessage.requestId);
                this.payload = visitor.visitString(!this.payload.isEmpty(), this.payload, !challengeMessage.payload.isEmpty(), challengeMessage.payload);
                long timestamp = this.timestamp;
                boolean hasTimestamp = timestamp != 0;
                long otherTimestamp = challengeMessage.timestamp;
                this.timestamp = visitor.visitLong(hasTimestamp, timestamp, otherTimestamp != 0, otherTimestamp);
                this.items = visitor.visitList(this.items, challengeMessage.items);
                // bitField0 is combined only for the GeneratedMessageLite.MergeFromVisitor.INSTANCE visitor.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= challengeMessage.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInput = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which sets done. Tag = (field
                        // number << 3) | wire type, so 10 is field 1 length-delimited, 18 is field
                        // 2, 24 is field 3 as a varint and 34 is field 4 length-delimited.
                        int tag = codedInput.readTag();
                        if (tag != 0) {
                            // The fallback capacity for the copy made when the list is empty; a
                            // non-empty list is copied at twice its size, for example 3 items give
                            // a capacity of 6.
                            int capacity = 10;
                            if (tag == 10) {
                                this.requestId = codedInput.readString();
                                continue;
                            }
                            if (tag == 18) {
                                this.payload = codedInput.readString();
                                continue;
                            }
                            if (tag == 24) {
                                this.timestamp = codedInput.readInt64();
                                continue;
                            }
                            if (tag == 34) {
                                // A list from the default or a frozen instance is not modifiable,
                                // so the first item read triggers one copy; later items are added
                                // to that copy.
                                if (!this.items.isModifiable()) {
                                    Internal.ProtobufList protoList = this.items;
                                    int size = protoList.size();
                                    if (size != 0) {
                                        capacity = size * 2;
                                    }
                                    this.items = protoList.mutableCopyWithCapacity(capacity);
                                }
                                this.items.add((ChallengeItem) codedInput.readMessage(ChallengeItem.parser(), extensionRegistry));
                                continue;
                            }
                            // Unknown fields are skipped and dropped; skipField returns false on
                            // an end-group tag, which also ends the loop.
                            if (codedInput.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e2) {
                        // The partly filled message is attached to the exception. Wrapping it in
                        // RuntimeException lets it leave dynamicMethod, which declares no checked
                        // exceptions.
                        e2.setUnfinishedMessage(this);
                        throw new RuntimeException(e2);
                    } catch (IOException e3) {
                        InvalidProtocolBufferException invalidProtocolBuffer = new InvalidProtocolBufferException(e3.getMessage());
                        invalidProtocolBuffer.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBuffer);
                    }
                }
                break;
            case IS_INITIALIZED:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized test avoids the lock once the parser
                // exists, and the second test stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (ChallengeMessage.class) {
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

    public final List getItemsList() {
        int current = counterB;
        int i2 = current + 93;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        Internal.ProtobufList protoList = this.items;
        int i4 = current + 115;
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return protoList;
    }

    public final String getPayload() {
        int current = counterA;
        int i2 = current + 77;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        String payload = this.payload;
        current += 21;
        counterB = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return payload;
    }

    public final long getTimestamp() {
        int i2 = counterB + 83;
        int i3 = counterA = i2 % 128;
        int i4 = i2 % 2;
        long timestamp = this.timestamp;
        int i5 = i3 + 47;
        counterB = i5 % 128;
        int i6 = i5 % 2;
        return timestamp;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize;
        // The cache holds -1 until the first call; after that the stored total is returned without
        // looking at the fields again.
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        if (this.requestId.isEmpty()) {
            serializedSize = 0;
        } else {
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes; for
            // example, requestId "ab" at field 1 costs 1 + 1 + 2 = 4 bytes.
            serializedSize = CodedOutputStream.computeStringSize(1, getRequestId()) + 0;
        }
        if (!this.payload.isEmpty()) {
            int i5 = counterA + 117;
            counterB = i5 % 128;
            int i6 = i5 % 2;
            serializedSize += CodedOutputStream.computeStringSize(2, getPayload());
        }
        long timestamp = this.timestamp;
        // A timestamp of 0 is omitted. A negative value is nonzero and costs 11 bytes: 1 for the
        // tag and 10 for the int64 varint.
        if (timestamp != 0) {
            serializedSize += CodedOutputStream.computeInt64Size(3, timestamp);
        }
        int i7 = counterB + 83;
        counterA = i7 % 128;
        int i8 = i7 % 2;
        int index = 0;
        while (index < this.items.size()) {
            // Each item adds its tag, its length prefix and its own serialized size.
            serializedSize += CodedOutputStream.computeMessageSize(4, (MessageLite) this.items.get(index));
            index++;
            int i9 = counterB + 13;
            counterA = i9 % 128;
            int i10 = i9 % 2;
        }
        // Memoized here, so changes to the fields after this call do not show up in later sizes.
        this.memoizedSerializedSize = serializedSize;
        int i11 = counterA + 81;
        counterB = i11 % 128;
        if (i11 % 2 == 0) {
            int i12 = 45 / 0;
        }
        return serializedSize;
    }

    /**
     * Builder whose prototype is DEFAULT_INSTANCE. It declares no setters, so only the inherited
     * Builder operations are available.
     */
    public static final class ChallengeMessageBuilder extends GeneratedMessageLite.Builder implements ServiceContract {
        private ChallengeMessageBuilder() {
            super(ChallengeMessage.DEFAULT_INSTANCE);
        }

        /**
         * Gives the NEW_BUILDER case a non-private path to the private no-argument constructor.
         */
        ChallengeMessageBuilder(byte b2) {
            this();
        }
    }

    public final String getRequestId() {
        int i2 = counterB + 35;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        String requestId = this.requestId;
        int i4 = counterA + 21;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return requestId;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutput) throws IOException {
        if (!this.requestId.isEmpty()) {
            codedOutput.writeString(1, getRequestId());
        }
        if (!this.payload.isEmpty()) {
            int i4 = counterA + 59;
            counterB = i4 % 128;
            int i5 = i4 % 2;
            codedOutput.writeString(2, getPayload());
            int i6 = counterA + 39;
            counterB = i6 % 128;
            int i7 = i6 % 2;
        }
        long timestamp = this.timestamp;
        if (timestamp != 0) {
            codedOutput.writeInt64(3, timestamp);
        }
        int index = 0;
        while (index < this.items.size()) {
            int i9 = counterA + 17;
            counterB = i9 % 128;
            if (i9 % 2 == 0) {
                codedOutput.writeMessage(5, (MessageLite) this.items.get(index));
                index += 66;
            } else {
                codedOutput.writeMessage(4, (MessageLite) this.items.get(index));
                index++;
            }
        }
    }

    static {
        // DEFAULT_INSTANCE must exist before any parse. makeImmutable runs the MAKE_IMMUTABLE
        // case, which freezes its shared empty list.
        ChallengeMessage challengeMessage = new ChallengeMessage();
        DEFAULT_INSTANCE = challengeMessage;
        challengeMessage.makeImmutable();
        int i2 = counterA + 105;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }
}
