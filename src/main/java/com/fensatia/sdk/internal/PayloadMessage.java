/*
 * Protocol buffer lite message holding a single bytes field. parseFrom passes the bytes to
 * GeneratedMessageLite with DEFAULT_INSTANCE, and the runtime calls dynamicMethod to build an
 * instance and read tag 10 into data. getSerializedSize and writeTo both skip data when it is
 * empty, so an empty message serializes to zero bytes; the size is cached on the instance.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * Message with one bytes field, data (field 1), whose default is ByteString.EMPTY.
 */
public final class PayloadMessage extends GeneratedMessageLite implements Dispatchable {
    /**
     * Built and frozen in the static initializer; it serves as the prototype for parsing, for the
     * parser and for the builder.
     */
    private static final PayloadMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * By default this is the shared ByteString.EMPTY instance, which the presence test in the
     * VISIT case compares against by reference.
     */
    private ByteString data = ByteString.EMPTY;

    private PayloadMessage() {
    }

    public static PayloadMessage parseFrom(ByteString deviceId) {
        int i2 = counterB + 27;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        PayloadMessage payloadMessage;
        // Malformed bytes throw InvalidProtocolBufferException, undeclared, as the Kotlin-built
        // caller (AuthModeResolver) expects.
        try {
            payloadMessage = (PayloadMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, deviceId);
        } catch (InvalidProtocolBufferException e) {
            // rethrow never returns. The throw only satisfies the compiler, and T is inferred as
            // RuntimeException, so the original checked exception propagates unchanged without a
            // throws clause.
            throw PayloadMessage.<RuntimeException>rethrow(e);
        }
        int i4 = counterB + 3;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        return payloadMessage;
    }

    /**
     * The cast to T is erased at run time, so whatever Throwable it is given is thrown as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke messageOperation, Object obj, Object obj2) {
        switch (messageOperation) {
            case NEW_MUTABLE_INSTANCE:
                return new PayloadMessage();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new PayloadMessageBuilder((byte) 0);
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                PayloadMessage payloadMessage = (PayloadMessage) obj2;
                // Presence here is reference inequality with ByteString.EMPTY, whereas writeTo and
                // getSerializedSize test isEmpty().
                this.data = visitor.visitByteString(this.data != ByteString.EMPTY, this.data, payloadMessage.data != ByteString.EMPTY, payloadMessage.data);
                GeneratedMessageLite.Visitor valueHolder = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInput = (CodedInputStream) obj;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type. Any
                        // other tag is skipped, and a tag of 0 marks the end of input.
                        int tag = codedInput.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.data = codedInput.readBytes();
                                continue;
                            }
                            if (codedInput.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e2) {
                        // The partly read message is attached to the exception, which is wrapped
                        // because dynamicMethod declares no checked exceptions.
                        e2.setUnfinishedMessage(this);
                        throw new RuntimeException(e2);
                    } catch (IOException e3) {
                        InvalidProtocolBufferException invalidProtocolBuffer = new InvalidProtocolBufferException(e3.getMessage());
                        invalidProtocolBuffer.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBuffer);
                    }
                }
                break;
            // There are no required fields; breaking out returns DEFAULT_INSTANCE, which reports
            // the message as initialized.
            case IS_INITIALIZED:
                break;
            case GET_PARSER:
                // Double-checked locking on the class, the same pattern ChallengeMessage uses.
                if (PARSER == null) {
                    synchronized (PayloadMessage.class) {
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

    public final ByteString getData() {
        int current = counterB;
        int i2 = current + 5;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        ByteString deviceId = this.data;
        int i4 = current + 99;
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return deviceId;
    }

    @Override
    public final int getSerializedSize() {
        int i2 = counterB + 107;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        int memoized = this.memoizedSerializedSize;
        // The cache holds -1 until the first computation.
        if (memoized != -1) {
            return memoized;
        }
        int size;
        if (!this.data.isEmpty()) {
            int i5 = counterB + 123;
            counterA = i5 % 128;
            int i6 = i5 % 2;
            // Counts the tag, the length varint and the bytes; for example, 3 bytes of data cost 1
            // + 1 + 3 = 5.
            size = CodedOutputStream.computeBytesSize(1, this.data) + 0;
        } else {
            size = 0;
        }
        this.memoizedSerializedSize = size;
        int i7 = counterA + 103;
        counterB = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutput) throws IOException {
        int i2 = counterA + 111;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        // Skipped when empty, which matches the zero size that getSerializedSize reports in that
        // case.
        if (!this.data.isEmpty()) {
            int i4 = counterA + 35;
            counterB = i4 % 128;
            int i5 = i4 % 2;
            codedOutput.writeBytes(1, this.data);
        }
    }

    static {
        // DEFAULT_INSTANCE must exist before any parse or builder uses it.
        PayloadMessage payloadMessage = new PayloadMessage();
        DEFAULT_INSTANCE = payloadMessage;
        payloadMessage.makeImmutable();
        int i2 = counterA + 113;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builder whose prototype is DEFAULT_INSTANCE, with no setters of its own.
     */
    public static final class PayloadMessageBuilder extends GeneratedMessageLite.Builder implements Dispatchable {
        private PayloadMessageBuilder() {
            super(PayloadMessage.DEFAULT_INSTANCE);
        }

        PayloadMessageBuilder(byte b2) {
            this();
        }
    }
}
