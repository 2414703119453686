/*
 * A protobuf-lite message with a single bytes field, number 1, holding a status value. Instances
 * are built through StatusMessageBuilder, which copies on write and calls the private setter
 * through applyStatus. Serialisation skips the field when it is empty, and the size is computed
 * once and memoised. dynamicMethod is the protobuf-lite hook that the runtime uses to create
 * instances and builders, merge, parse, and get the parser.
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

public final class StatusMessage extends GeneratedMessageLite implements MessageOrBuilder {
    /**
     * Created lazily in dynamicMethod with double-checked locking; volatile makes the created
     * parser visible to other threads.
     */
    private static volatile Parser parser;
    private static int cursor = 1;
    /**
     * The shared default instance. The static block makes it immutable, so builders copy it before
     * writing.
     */
    private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
    private static int counter;
    /**
     * Starts as the EMPTY singleton; an empty value is treated as unset and is not written out.
     */
    private ByteString status = ByteString.EMPTY;

    static {
        DEFAULT_INSTANCE.makeImmutable();
        int entry = cursor + 29;
        counter = entry % 128;
        if (entry % 2 != 0) {
            throw null;
        }
    }

    private StatusMessage() {
    }

    /**
     * Builders start from the default instance, so a builder with no setter calls yields an empty
     * status.
     */
    public static StatusMessageBuilder newBuilder() {
        int entry = cursor + 41;
        counter = entry % 128;
        if (entry % 2 != 0) {
            StatusMessageBuilder builder = (StatusMessageBuilder) DEFAULT_INSTANCE.toBuilder();
            throw null;
        }
        return (StatusMessageBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    static StatusMessage defaultInstance() {
        int entry = counter + 119;
        cursor = entry % 128;
        if (entry % 2 == 0) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * A static bridge that lets the nested builder reach the private setter on its own copy.
     */
    static void applyStatus(StatusMessage message, ByteString octString) {
        int entry = counter + 25;
        cursor = entry % 128;
        int entryParity = entry % 2;
        message.setStatus(octString);
        int exit = counter + 83;
        cursor = exit % 128;
        int exitParity = exit % 2;
    }

    private void setStatus(ByteString octString) {
        int entry = counter + 101;
        int step = entry % 128;
        cursor = step;
        if (entry % 2 == 0) {
            throw null;
        }
        // Null is rejected; to clear the field, set ByteString.EMPTY instead.
        if (octString == null) {
            throw null;
        }
        // After this, the memoised size is not reset here, so set the value before
        // getSerializedSize is first called on this instance.
        this.status = octString;
        step += 11;
        counter = step % 128;
        int stepParity = step % 2;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutput) throws IOException {
        // An empty status produces no bytes at all, matching proto3 default-value rules.
        if (!this.status.isEmpty()) {
            int write = cursor + 43;
            counter = write % 128;
            int writeParity = write % 2;
            codedOutput.writeBytes(1, this.status);
        }
        int exit = cursor + 3;
        counter = exit % 128;
        if (exit % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 is the "not yet computed" marker; any other value is the cached result.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            int cached = cursor + 45;
            counter = cached % 128;
            if (cached % 2 != 0) {
                throw null;
            }
            return size;
        }
        boolean empty = this.status.isEmpty();
        int total = 0;
        if (!empty) {
            // computeBytesSize counts the tag, the length prefix and the data; for example, 3
            // bytes give 1 + 1 + 3 = 5.
            total = 0 + CodedOutputStream.computeBytesSize(1, this.status);
            int compute = cursor + 9;
            counter = compute % 128;
            int computeParity = compute % 2;
        }
        this.memoizedSerializedSize = total;
        int exit = counter + 41;
        cursor = exit % 128;
        if (exit % 2 == 0) {
            throw null;
        }
        return total;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean present = true;
        int done = 0;
        // ProtoSwitchMap maps the runtime's operation enum to these case numbers. The cases
        // return, in turn: a new instance, the default instance, null, a new builder, the result
        // of a visitor merge, a stream parse, nothing (case 7), and the shared parser.
        switch (ProtoSwitchMap.methodIndex[methodToInvoke.ordinal()]) {
            case 1:
                return new StatusMessage();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new StatusMessageBuilder((byte) 0);
            case 5: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                StatusMessage other = (StatusMessage) obj2;
                ByteString current = this.status;
                ByteString empty = ByteString.EMPTY;
                // Presence is decided by identity with ByteString.EMPTY, so only that exact
                // singleton counts as absent.
                boolean hasCurrent = current != empty;
                ByteString incoming = other.status;
                // The visitor receives both presence flags and values and decides which status to
                // keep; the result replaces this instance's field.
                this.status = visitor.visitByteString(hasCurrent, current, incoming == empty ? false : present, incoming);
                GeneratedMessageLite.Visitor valueHolder = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case 6: {
                CodedInputStream codedInput = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                while (done == 0) {
                    try {
                        int tag = codedInput.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
                            // A tag of 0 means the input has ended.
                            if (tag == 10) {
                                this.status = codedInput.readBytes();
                                continue;
                            }
                            // Unknown fields are skipped; skipField returns false on an end-group
                            // tag, which also ends the loop.
                            if (codedInput.skipField(tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException decodeException) {
                        // The partially parsed message is attached before wrapping, so the caller
                        // can inspect what was read.
                        decodeException.setUnfinishedMessage(this);
                        throw new RuntimeException(decodeException);
                    } catch (IOException ioException) {
                        // A plain IOException is converted to InvalidProtocolBufferException so
                        // that every decode error reaches the caller in the same wrapped form.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            }
            case 7:
                break;
            case 8:
                if (parser == null) {
                    synchronized (StatusMessage.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Both the stream-parse case and case 7 fall through to return the default instance.
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder edits its own instance; copyOnWrite makes that instance a private copy before
     * the first write.
     */
    public static final class StatusMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
        private static int counter;
        private static int cursor = 1;

        private StatusMessageBuilder() {
            super(StatusMessage.defaultInstance());
        }

        /**
         * The marker byte is ignored; this package-private constructor exists so that
         * dynamicMethod can create a builder, since the no-argument one is private.
         */
        StatusMessageBuilder(byte marker) {
            this();
        }

        public final StatusMessageBuilder setStatus(ByteString octString) {
            int entry = counter + 45;
            cursor = entry % 128;
            int branch = entry % 2 == 0 ? 24 : 70;
            // The copy must happen before applyStatus, or the write could land on an instance that
            // is shared.
            copyOnWrite();
            if (branch == 24) {
                StatusMessage.applyStatus((StatusMessage) this.instance, octString);
                throw null;
            }
            StatusMessage.applyStatus((StatusMessage) this.instance, octString);
            int exit = counter + 123;
            cursor = exit % 128;
            int exitParity = exit % 2;
            // Returning the builder allows calls to be chained.
            return this;
        }
    }
}
