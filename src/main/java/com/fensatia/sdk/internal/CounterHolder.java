/*
 * A protobuf-lite message with three fields: bytes field 1 (primaryBytes), int64 field 2
 * (timestamp) and bytes field 3 (secondaryBytes). parseFrom hands the input to
 * GeneratedMessageLite with the frozen DEFAULT_INSTANCE as prototype. The runtime then calls
 * dynamicMethod to create a fresh instance and run the tag loop that fills the fields. Output goes
 * through getSerializedSize and writeTo. Both omit any field still at its default (empty bytes or
 * zero), so a message with only default fields serializes to zero bytes. The default instance and
 * the lazily built parser are static and shared by every caller.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class CounterHolder extends GeneratedMessageLite implements CompositeSpec {
    private ByteString primaryBytes;
    private ByteString secondaryBytes;
    private long timestamp;
    /**
     * Built and frozen with makeImmutable in the static initializer. It serves as the parsing
     * prototype, the builder base and the answer to default-instance requests, so it must never be
     * mutated.
     */
    private final static CounterHolder DEFAULT_INSTANCE;
    /**
     * Created on first demand in dynamicMethod case 8. volatile makes the double-checked locking
     * there publish a fully constructed parser to other threads.
     */
    private static volatile Parser parser;
    private static int indexA = 0;
    private static int indexB;

    /**
     * Both byte fields start at the shared ByteString.EMPTY rather than null, so the isEmpty
     * checks in writeTo and getSerializedSize never see null. The merge step also compares against
     * that same constant. timestamp keeps its Java default of 0.
     */
    private CounterHolder() {
        ByteString b = ByteString.EMPTY;
        this.primaryBytes = b;
        this.secondaryBytes = b;
    }

    static {
        indexB = 1;
        CounterHolder instance = new CounterHolder();
        DEFAULT_INSTANCE = instance;
        // Freezing here, before the class is usable, lets the single default instance be shared by
        // concurrent parses without copying.
        instance.makeImmutable();
        int state = indexA + 13;
        indexB = state % 128;
        int parity = state % 2;
    }

    public static CounterHolder parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        int state = indexB + 71;
        indexA = state % 128;
        int parity = state % 2;
        // The runtime obtains a new message from DEFAULT_INSTANCE and drives dynamicMethod's parse
        // case. Malformed or truncated input surfaces as InvalidProtocolBufferException.
        CounterHolder message = (CounterHolder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        int next = indexB + 13;
        indexA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int trap = 33 / 0;
        }
        return message;
    }

    /**
     * Despite its name, this returns the message's Parser, which getParserForType fetches through
     * dynamicMethod case 8.
     */
    public static Parser getDefaultInstance() {
        int state = indexB + 93;
        indexA = state % 128;
        int parity = state % 2;
        Parser result = DEFAULT_INSTANCE.getParserForType();
        int next = indexA + 97;
        indexB = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public final ByteString getPrimaryBytes() {
        int index = indexA;
        int state = index + 29;
        indexB = state % 128;
        int parity = state % 2;
        ByteString value = this.primaryBytes;
        int next = index + 93;
        indexB = next % 128;
        int nextParity = next % 2;
        return value;
    }

    public final long getTimestamp() {
        int state = indexB + 25;
        indexA = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
        return this.timestamp;
    }

    public final ByteString getSecondaryBytes() {
        int state = indexA + 111;
        int index = indexB = state % 128;
        int parity = state % 2;
        ByteString value = this.secondaryBytes;
        int next = index + 23;
        indexA = next % 128;
        if ((next % 2 != 0 ? 8 : 11) != 11) {
            throw null;
        }
        return value;
    }

    /**
     * Fields are written in number order 1, 2, 3, and each is skipped at its default. This must
     * match exactly what getSerializedSize sums, or the declared size and the written bytes
     * disagree.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (!this.primaryBytes.isEmpty()) {
            output.writeBytes(1, this.primaryBytes);
        }

        long value = this.timestamp;
        if (value != 0L) {
            output.writeInt64(2, value);
            int state = indexA + 29;
            indexB = state % 128;
            int parity = state % 2;
        }

        if ((!this.secondaryBytes.isEmpty() ? 95 : 64) != 64) {
            int state = indexA + 87;
            indexB = state % 128;
            int parity = state % 2;
            output.writeBytes(3, this.secondaryBytes);
            int next = indexB + 81;
            indexA = next % 128;
            int nextParity = next % 2;
        }
    }

    @Override
    public final int getSerializedSize() {
        int state = indexA + 47;
        indexB = state % 128;
        int parity = state % 2;
        // memoizedSerializedSize is inherited, and -1 means not yet computed. Example: a 5-byte
        // primaryBytes, timestamp 0 and empty secondaryBytes give 1 tag byte + 1 length byte + 5 =
        // 7.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }

        boolean empty = this.primaryBytes.isEmpty();
        int size = 0;
        if (!empty) {
            size = 0 + CodedOutputStream.computeBytesSize(1, this.primaryBytes);
        }

        long value = this.timestamp;
        if ((value != 0L ? 33 : 44) == 33) {
            int next = indexA + 113;
            indexB = next % 128;
            int nextParity = next % 2;
            // Int64 is written as a varint of up to 10 bytes, so a negative timestamp always costs
            // 10 bytes plus 1 tag byte, 11 in total.
            size += CodedOutputStream.computeInt64Size(2, value);
        }

        if ((!this.secondaryBytes.isEmpty() ? 79 : 78) == 79) {
            size += CodedOutputStream.computeBytesSize(3, this.secondaryBytes);
            int next = indexB + 89;
            indexA = next % 128;
            int nextParity = next % 2;
        }

        // The cached size is returned on every later call, so it stays correct only while the
        // fields are not changed after the first computation.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        // Operation numbers follow the GeneratedMessageLite switch map: 1 new instance, 2 default instance,
        // 4 builder, 5 merge, 6 parse, 8 parser.
        switch (ProtoSwitchMap.methodIndex[operation.ordinal()]) {
            case 1:
                return new CounterHolder();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new CounterHolder.Builder();
            // For each field, the merge hands the visitor both values and whether each side is
            // set, and it stores whatever the visitor returns. Byte fields count as set when they
            // are not the very EMPTY instance, compared by reference. The timestamp counts as set
            // when it is non-zero.
            case 5: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CounterHolder other = (CounterHolder) arg1;
                ByteString empty = ByteString.EMPTY;
                ByteString mine = this.primaryBytes;
                ByteString theirs = other.primaryBytes;
                this.primaryBytes = visitor.visitByteString(mine != empty, mine, theirs != empty, theirs);
                long myTimestamp = this.timestamp;
                long theirTimestamp = other.timestamp;
                this.timestamp = visitor.visitLong(myTimestamp != 0L, myTimestamp, theirTimestamp != 0L, theirTimestamp);
                mine = this.secondaryBytes;
                theirs = other.secondaryBytes;
                this.secondaryBytes = visitor.visitByteString(mine != empty, mine, theirs != empty, theirs);
                GeneratedMessageLite.Visitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case 6: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                int finished = 0;
                // Tags combine field number and wire type: 10 is field 1 length-delimited, 16 is
                // field 2 varint and 26 is field 3 length-delimited. The loop ends on tag 0 (end
                // of input) or when skipField returns false. A repeated field overwrites its
                // earlier value.
                while (finished == 0) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.primaryBytes = input.readBytes();
                                continue;
                            }
                            if (tag == 16) {
                                this.timestamp = input.readInt64();
                                continue;
                            }
                            if (tag == 26) {
                                this.secondaryBytes = input.readBytes();
                                continue;
                            }
                            // Unknown fields are consumed and discarded rather than kept, so
                            // re-serializing a parsed message drops them.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        finished = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // The error leaves dynamicMethod wrapped in a RuntimeException, with the
                        // partly filled message attached to the InvalidProtocolBufferException
                        // cause.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        String message = e.getMessage();
                        // A plain IOException is converted so that callers always find an
                        // InvalidProtocolBufferException with the same message as the cause.
                        InvalidProtocolBufferException decodeException = new InvalidProtocolBufferException(message);
                        decodeException.setUnfinishedMessage(this);
                        throw new RuntimeException(decodeException);
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // A completed parse leaves its results in this instance's fields, then falls out
                // of the switch to the final return of DEFAULT_INSTANCE, as case 7 does.
                break;
            }
            case 7:
                break;
            case 8:
                // Double-checked locking: the unsynchronized read keeps later calls lock-free, and
                // the second check inside the lock stops two threads from each creating a parser.
                if (parser == null) {
                    synchronized (CounterHolder.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            // Any operation index not handled above is rejected.
            default:
                throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    /**
     * The builder starts from the default instance and declares no setters of its own.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements CompositeSpec {
        private Builder() {
            super(CounterHolder.DEFAULT_INSTANCE);
        }
    }

}
