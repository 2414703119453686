/*
 * Protobuf-lite message with five fields: displayName (1), label (2), updatedAt as int64 (3), a
 * nested MessageBody details (4) and name (5). A shared immutable defaultInstance is the template
 * for parsing, the parser and builders. dynamicMethod dispatches the runtime's operations: new
 * instances, visitor merges and reading from a CodedInputStream. writeTo and getSerializedSize
 * skip empty strings, a zero timestamp and null details, so default values are not written, and
 * the computed size is cached in memoizedSerializedSize.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.IOException;

public final class Message extends GeneratedMessageLite implements SchemaMarkerB {
    /**
     * Built lazily, once, under the class lock in dynamicMethod and then shared. volatile makes
     * the built parser visible to threads that skip the lock.
     */
    private static volatile Parser parser;
    private static int toggleCounter = 1;
    /**
     * An empty string is the unset value, and writeTo omits the field while it is empty.
     */
    private String displayName = "";
    private String label = "";
    private String name = "";
    /**
     * Zero means unset and is not serialized.
     */
    private long updatedAt;
    /**
     * Null until set or parsed. getDetails substitutes MessageBody's default instance.
     */
    private MessageBody details;
    private static int stepCounter;
    /**
     * Created before the static block below, which freezes it with makeImmutable.
     */
    private static final Message defaultInstance = new Message();

    static {
        defaultInstance.makeImmutable();
        int i = toggleCounter + 87;
        stepCounter = i % 128;
        if ((i % 2 != 0 ? 80 : 19) != 19) {
            throw null;
        }
    }

    /**
     * Instances come from defaultInstance, parsing, or dynamicMethod's new-instance case.
     */
    private Message() {}

    public static Message getDefaultInstance() {
        int i = stepCounter + 63;
        toggleCounter = i % 128;
        Message instance;
        if ((i % 2 == 0 ? 70 : 58) != 70) {
            instance = defaultInstance;
        } else {
            instance = defaultInstance;
            int i1 = 68 / 0;
        }
        return instance;
    }

    /**
     * Delegates to GeneratedMessageLite.parseFrom with the default instance as template. Malformed
     * bytes raise InvalidProtocolBufferException.
     */
    public static Message parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        int i = toggleCounter + 37;
        stepCounter = i % 128;
        Message message;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            message = (Message) GeneratedMessageLite.parseFrom(defaultInstance, data);
            int i1 = 76 / 0;
        } else {
            message = (Message) GeneratedMessageLite.parseFrom(defaultInstance, data);
        }
        return message;
    }

    public static Parser parser() {
        int i = toggleCounter + 115;
        stepCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            defaultInstance.getParserForType();
            throw null;
        }
        Parser result = defaultInstance.getParserForType();
        int i1 = toggleCounter + 45;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * Field 2, empty when unset.
     */
    public final String getLabel() {
        int i = stepCounter + 107;
        int i1 = i % 128;
        toggleCounter = i1;
        if ((i % 2 == 0 ? 84 : 59) != 59) {
            throw null;
        }
        String str = this.label;
        i1 += 15;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        return str;
    }

    /**
     * Starts from the shared default instance. dynamicMethod's builder case calls the byte-taking
     * constructor.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements SchemaMarkerB {
        private Builder() {
            super(Message.defaultInstance);
        }

        Builder(final byte b) {
            this();
        }
    }

    /**
     * Private accessor for field 1 (displayName), used when writing and sizing.
     */
    private String getName() {
        int step = stepCounter;
        int i = step + 67;
        toggleCounter = i % 128;
        int i1 = i % 2;
        String str = this.displayName;
        int i2 = step + 3;
        toggleCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
        return str;
    }

    /**
     * When details is null, returns MessageBody's default instance instead, so callers get an
     * empty body.
     */
    public final MessageBody getDetails() {
        int step = stepCounter;
        int i = step + 37;
        toggleCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 == 0 ? 1 : 0) != 1) {
            if ((this.details == null ? 22 : 37) == 37) {
                return this.details;
            }
        } else {
            MessageBody current = this.details;
            int i3 = 83 / 0;
            if (current != null) {
                return this.details;
            }
        }
        step += 55;
        toggleCounter = step % 128;
        if ((step % 2 != 0 ? 1 : i2) != 1) {
            MessageBody.getDefaultInstance();
            throw null;
        }
        return MessageBody.getDefaultInstance();
    }

    /**
     * Field 3, 0 when unset.
     */
    public final long getUpdatedAt() {
        int step = stepCounter;
        int i = step + 15;
        toggleCounter = i % 128;
        int i1 = i % 2;
        long value = this.updatedAt;
        int i3 = step + 101;
        toggleCounter = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    /**
     * Field 5, backed by the name field.
     */
    public final String getNote() {
        int i = toggleCounter + 95;
        int i1 = stepCounter = i % 128;
        int i2 = i % 2;
        String str = this.name;
        int i3 = i1 + 113;
        toggleCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return str;
    }

    /**
     * Writes fields in number order, 1 to 5, and only when they differ from the default. For
     * example, label "x" with everything else unset emits only field 2.
     */
    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        if (!this.displayName.isEmpty()) {
            int i = stepCounter + 111;
            toggleCounter = i % 128;
            int i1 = i % 2;
            output.writeString(1, this.getName());
        }
        if ((!this.label.isEmpty() ? 1 : 0) == 1) {
            int i = stepCounter + 75;
            toggleCounter = i % 128;
            int i1 = i % 2;
            output.writeString(2, this.getLabel());
        }
        long value = this.updatedAt;
        if (value != 0L) {
            int i1 = stepCounter + 13;
            toggleCounter = i1 % 128;
            int i2 = i1 % 2;
            output.writeInt64(3, value);
        }
        // The check is on the field itself, so an explicitly set but empty MessageBody is still
        // written as field 4.
        if (this.details != null) {
            output.writeMessage(4, this.getDetails());
        }
        if ((!this.name.isEmpty() ? 26 : 12) != 12) {
            output.writeString(5, this.getNote());
        }
    }

    /**
     * A cached size other than -1 is returned at once. Otherwise the size is totalled using the
     * same presence checks as writeTo and stored before returning.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if ((size != -1 ? 72 : 82) != 82) {
            return size;
        }
        boolean empty = this.displayName.isEmpty();
        int one = 1;
        int total;
        if (!empty) {
            int i2 = stepCounter + 87;
            toggleCounter = i2 % 128;
            int i3 = i2 % 2;
            total = CodedOutputStream.computeStringSize(1, getName()) + 0;
        } else {
            total = 0;
        }
        if ((!this.label.isEmpty() ? 63 : 60) != 60) {
            int i2 = stepCounter + 51;
            toggleCounter = i2 % 128;
            int i3 = i2 % 2;
            total += CodedOutputStream.computeStringSize(2, getLabel());
        }
        long value = this.updatedAt;
        if (value != 0L) {
            int i3 = stepCounter + 109;
            toggleCounter = i3 % 128;
            int i4 = i3 % 2;
            int fieldSize = CodedOutputStream.computeInt64Size(3, value);
            if (i4 == 0) {
                total %= fieldSize;
            } else {
                total += fieldSize;
            }
        }
        if ((this.details == null ? 0 : one) != 0) {
            int i3 = stepCounter + 99;
            toggleCounter = i3 % 128;
            if (i3 % 2 == 0) {
                total /= CodedOutputStream.computeMessageSize(4, this.getDetails());
            } else {
                total += CodedOutputStream.computeMessageSize(4, this.getDetails());
            }
        }
        if ((!this.name.isEmpty() ? 72 : 62) == 72) {
            int i3 = stepCounter + 39;
            toggleCounter = i3 % 128;
            total += i3 % 2 == 0 ? CodedOutputStream.computeStringSize(2, getNote()) : CodedOutputStream.computeStringSize(5, getNote());
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    /**
     * The operation's ordinal is translated through MessageSwitchMap into the case numbers below.
     * Any number without a case throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke operation, Object visitorArg, final Object o) {
        int done = 0;
        switch (MessageSwitchMap.$SwitchMap$com$fensatia$sdk$internal$GeneratedLiteMessage$Invocation[operation.ordinal()]) {
            default: {
                throw new UnsupportedOperationException();
            }
            // Double-checked locking: the second null test inside the lock ensures that at most
            // one parser is built even when threads race here.
            case 8: {
                if (Message.parser == null) {
                    synchronized (Message.class) {
                        if (Message.parser == null) {
                            Message.parser = new GeneratedMessageLite.DefaultInstanceBasedParser(Message.defaultInstance);
                        }
                    }
                }
                return Message.parser;
            }
            // A fresh mutable instance with every field at its default.
            case 1: {
                return new Message();
            }
            // The shared immutable default.
            case 2: {
                return Message.defaultInstance;
            }
            // A new builder seeded from the default instance.
            case 4: {
                return new Builder((byte) 0);
            }
            // Returns null and leaves the instance untouched.
            case 3: {
                return null;
            }
            // Merges other into this through the visitor. Each scalar passes a flag for whether
            // each side is non-default so the visitor can pick a value, and details go to
            // visitMessage to be combined.
            case 5: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) visitorArg;
                final Message other = (Message) o;
                this.displayName = visitor.visitString(!this.displayName.isEmpty(), this.displayName, !other.displayName.isEmpty(), other.displayName);
                this.label = visitor.visitString(!this.label.isEmpty(), this.label, !other.label.isEmpty(), other.label);
                long current = this.updatedAt;
                boolean hasCurrent = current != 0L;
                long otherValue = other.updatedAt;
                this.updatedAt = visitor.visitLong(hasCurrent, current, otherValue != 0L, otherValue);
                this.details = (MessageBody) visitor.visitMessage(this.details, other.details);
                this.name = visitor.visitString(!this.name.isEmpty(), this.name, !other.name.isEmpty(), other.name);
                GeneratedMessageLite.Visitor mergeMarker = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Parses into this instance. extensionRegistry is passed on only for the nested
            // MessageBody.
            case 6: {
                final CodedInputStream input = (CodedInputStream) visitorArg;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) o;
                // Reads tagged fields until the end of input or a field that cannot be skipped.
                while (done == 0) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number shifted left by 3, ORed with the wire
                            // type: 10 = 1<<3|2 is field 1 as a string, 24 = 3<<3|0 is field 3 as
                            // a varint, and 34 and 42 are fields 4 and 5. Tag 0 means end of
                            // input.
                            if (tag == 10) {
                                this.displayName = input.readString();
                                continue;
                            }
                            if (tag == 18) {
                                this.label = input.readString();
                                continue;
                            }
                            if (tag == 24) {
                                this.updatedAt = input.readInt64();
                                continue;
                            }
                            if (tag == 34) {
                                MessageBody.Builder builder;
                                // A repeated field 4 is merged into the earlier value instead of
                                // replacing it: the old details become a builder, the newly read
                                // body is merged on top, and the result is built.
                                if (this.details != null) {
                                    builder = (MessageBody.Builder) this.details.toBuilder();
                                } else {
                                    builder = null;
                                }
                                MessageBody body = this.details = (MessageBody) input.readMessage(MessageBody.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(body);
                                    this.details = (MessageBody) builder.buildPartial();
                                }
                                continue;
                            }
                            if (tag == 42) {
                                this.name = input.readString();
                                continue;
                            }
                            // Unknown fields are skipped. skipField returns false on an end-group
                            // tag, which ends the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (final InvalidProtocolBufferException exception) {
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    } catch (final IOException ex) {
                        // Other I/O errors become InvalidProtocolBufferException carrying the same
                        // message text before they are wrapped.
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(ex.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                // After a successful read, control falls through to return defaultInstance.
                break;
            }
            // Also returns the shared default instance.
            case 7: {
                return Message.defaultInstance;
            }
        }
        return Message.defaultInstance;
    }
}
