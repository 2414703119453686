/*
 * Protobuf-lite drives every operation through dynamicMethod: parsing asks it for a new mutable
 * instance, merges the stream into it, then freezes it with MAKE_IMMUTABLE. Writing goes the other
 * way, with getSerializedSize and writeTo walking the same four fields in field order and leaving
 * out any field that holds its default. Strings default to empty, the list to an empty list and
 * the timestamp to 0, and the getters return these defaults for absent fields. Each repeated pair
 * is read by the nested NameValue, which follows the same scheme with two string fields.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.util.List;

/**
 * A user notification as a synced payload carries it in its secondary bytes, a protobuf-lite
 * message: title (field 1), text (field 2), name-value pairs (field 3, repeated {@link NameValue})
 * and expiry timestamp (field 4, int64). The tree does not give the field numbers: they follow the
 * order in which UserNotification takes the values. Written from its caller, NotificationListMapper.
 */
public final class NotificationProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Built lazily on the first GET_PARSER request; it is volatile, so a thread that sees it
     * non-null also sees it fully built.
     */
    private static volatile Parser parser;
    /**
     * This is the frozen empty message created in the static block; it is the prototype for
     * parsing and the base every Builder starts from.
     */
    private static final NotificationProto defaultInstance;
    private String title = "";
    private String text = "";
    /**
     * Starts as the shared immutable empty list; parsing swaps in a mutable copy before the first
     * add.
     */
    private Internal.ProtobufList nameValues = emptyProtobufList();
    /**
     * A value of 0 counts as unset: it is neither written nor marked present when merging, so an
     * expiry of 0 reads the same as no expiry.
     */
    private long expiryTimestamp;

    private NotificationProto() {
    }

    /**
     * Parses a complete message; malformed bytes throw InvalidProtocolBufferException, undeclared,
     * as the Kotlin caller expects.
     */
    public static NotificationProto parse(ByteString data) {
        try {
            // The default instance tells the base class which message type to build, and the cast
            // holds because that type is what it builds.
            return (NotificationProto) GeneratedMessageLite.parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            // The generic call makes T RuntimeException, so the checked exception leaves
            // undeclared and unwrapped; the throw keyword only satisfies the compiler, since
            // rethrow never returns.
            throw NotificationProto.<RuntimeException>rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged.
        throw (T) thrown;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * The name-value pairs, each a {@link NameValue}.
     */
    public final List getNameValues() {
        // Returns the internal list itself rather than a copy; MAKE_IMMUTABLE freezes it on a
        // finished message.
        return this.nameValues;
    }

    public final long getExpiryTimestamp() {
        return this.expiryTimestamp;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // An empty title produces no bytes at all, and a reader then keeps its own empty default.
        if (!this.title.isEmpty()) {
            output.writeString(1, this.title);
        }
        if (!this.text.isEmpty()) {
            output.writeString(2, this.text);
        }
        // Each pair becomes its own length-delimited field 3, with one tag per element, in list
        // order.
        for (int i = 0; i < this.nameValues.size(); i++) {
            output.writeMessage(3, (NameValue) this.nameValues.get(i));
        }
        // The timestamp is written as a varint, so 1000 takes 2 bytes after its 1-byte tag, while
        // any negative value takes the full 10.
        if (this.expiryTimestamp != 0L) {
            output.writeInt64(4, this.expiryTimestamp);
        }
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means not yet computed; caching is sound only because the message does not
        // change once it is built.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: a title of "Hi" costs 1 tag byte, 1 length byte and 2 UTF-8 bytes, which is 4.
        if (!this.title.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.title);
        }
        if (!this.text.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.text);
        }
        for (int i = 0; i < this.nameValues.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the pair's own size, which
            // NameValue caches in turn.
            size += CodedOutputStream.computeMessageSize(3, (NameValue) this.nameValues.get(i));
        }
        if (this.expiryTimestamp != 0L) {
            size += CodedOutputStream.computeInt64Size(4, this.expiryTimestamp);
        }
        // This stores the size so that later calls, including writeTo's length prefixes, skip the
        // recount.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        // Every action on this type that the protobuf-lite base performs arrives here as a
        // MethodToInvoke.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NotificationProto();
            // A non-null answer reports the message as initialized; with no required fields there
            // is nothing to check.
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Only the repeated field needs freezing, because strings and the long are already
                // immutable values.
                this.nameValues.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // VISIT merges other into this: for each field the visitor gets both values with a set
            // flag (non-empty or non-zero) and returns the one to keep.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg;
                NotificationProto other = (NotificationProto) arg2;
                this.title = visitor.visitString(!this.title.isEmpty(), this.title, !other.title.isEmpty(), other.title);
                this.text = visitor.visitString(!this.text.isEmpty(), this.text, !other.text.isEmpty(), other.text);
                // Lists carry no set flag, and the visitor combines the two lists itself.
                this.nameValues = visitor.visitList(this.nameValues, other.nameValues);
                this.expiryTimestamp = visitor.visitLong(this.expiryTimestamp != 0L, this.expiryTimestamp,
                        other.expiryTimestamp != 0L, other.expiryTimestamp);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                // The loop reads tag by tag until the input ends or an end-group tag appears.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of the input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A tag is the field number times 8 plus the wire type: 10 = 1×8+2
                            // (field 1, length-delimited), 18 is field 2, 26 is field 3, and 32 =
                            // 4×8+0 is field 4 as a varint. Invalid UTF-8 makes the read throw,
                            // and a repeated string field keeps its last value.
                            this.title = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.text = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // The list may still be the shared empty list or a frozen one, so it
                            // is copied before the first add, and later pairs reuse that copy.
                            if (!this.nameValues.isModifiable()) {
                                this.nameValues = mutableCopy(this.nameValues);
                            }
                            // Each field-3 occurrence adds one pair, so pairs keep the order of
                            // the bytes, duplicates included.
                            this.nameValues.add(input.readMessage(NameValue.parser(), registry));
                        } else if (tag == 32) {
                            // If field 4 appears more than once, the last occurrence wins.
                            this.expiryTimestamp = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            // Unknown fields are skipped and not kept; skipField returns false on
                            // an end-group tag, which ends the loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, which is then
                        // wrapped because dynamicMethod declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // same message, so only one exception type leaves the parse.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // A merge fills this instance in place, so the value returned here carries no
                // parsed data.
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking: the outer test avoids the lock once the parser exists,
                // and the inner test stops two threads from both creating one.
                if (parser == null) {
                    synchronized (NotificationProto.class) {
                        if (parser == null) {
                            // The parser creates its instances from the default instance, so the
                            // static block has to have run first.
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
        // This must run before any parse or builder uses the default instance; makeImmutable
        // freezes its empty list.
        defaultInstance = new NotificationProto();
        defaultInstance.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        /**
         * Every builder starts from the frozen empty message.
         */
        private Builder() {
            super(NotificationProto.defaultInstance);
        }
    }

    /**
     * One name-value pair of a notification: name (field 1) and value (field 2).
     */
    public static final class NameValue extends GeneratedMessageLite implements app.auth.sdk.NamedValue {
        /**
         * The lazy parser and frozen default instance work as in the outer message, but each class
         * keeps its own.
         */
        private static volatile Parser parser;
        private static final NameValue defaultInstance;
        private String name = "";
        private String value = "";

        private NameValue() {
        }

        /**
         * The outer MERGE_FROM_STREAM calls this to read each field-3 entry.
         */
        public static Parser parser() {
            return defaultInstance.getParserForType();
        }

        @Override
        public final String getName() {
            // An absent name reads as an empty string, never null.
            return this.name;
        }

        @Override
        public final String getValue() {
            return this.value;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // A pair with both strings empty serializes to zero bytes, yet the outer message still
            // writes it as an empty field 3.
            if (!this.name.isEmpty()) {
                output.writeString(1, this.name);
            }
            if (!this.value.isEmpty()) {
                output.writeString(2, this.value);
            }
        }

        @Override
        public final int getSerializedSize() {
            // Uses the same -1 caching as the outer message; for example, name "a" and value "b"
            // give 3 + 3 = 6 bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.name.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.name);
            }
            if (!this.value.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.value);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NameValue();
                case IS_INITIALIZED:
                    return defaultInstance;
                // There is no repeated field here, so freezing has nothing to do.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg;
                    NameValue other = (NameValue) arg2;
                    this.name = visitor.visitString(!this.name.isEmpty(), this.name, !other.name.isEmpty(), other.name);
                    this.value = visitor.visitString(!this.value.isEmpty(), this.value, !other.value.isEmpty(), other.value);
                    return this;
                case MERGE_FROM_STREAM:
                    // The pair holds no nested messages, so the extension registry in arg2 is
                    // never read.
                    CodedInputStream input = (CodedInputStream) arg;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Tag 10 is field 1, the name, and tag 18 is field 2, the value;
                                // both are length-delimited, and a repeated tag overwrites the
                                // earlier value.
                                this.name = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.value = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // An end-group tag makes skipField return false and ends the read;
                                // other unknown fields are dropped.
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
                        synchronized (NameValue.class) {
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
            // This runs once at class load, before the default instance is first used.
            defaultInstance = new NameValue();
            defaultInstance.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
            private Builder() {
                super(NameValue.defaultInstance);
            }
        }
    }
}
