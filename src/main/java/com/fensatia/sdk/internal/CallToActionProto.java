/*
 * Keeps six fields and writes only those not at their default (empty text or bytes, zero number,
 * empty list). writeTo and getSerializedSize check the fields in the same order with the same
 * tests, so the computed size matches the bytes written. Parsing starts from the frozen default
 * instance: GeneratedMessageLite calls dynamicMethod to create a mutable message, merge the stream
 * into it and make it immutable. The parser is built lazily, once, under the class lock.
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
 * A call-to-action as a synced payload carries it in its secondary bytes, a protobuf-lite message:
 * title (field 1), text (field 2), name-value entries (field 3, repeated
 * {@link NotificationProto.NameValue}), category (field 4, enum {@link Category}), duration
 * (field 5, int64) and body (field 6, bytes; for an AUTH call-to-action the auth request's
 * message). The tree does not give the field numbers: they follow the order in which CallToAction
 * takes the values, as NotificationProto does, with the body last. Written from its callers,
 * PayloadMapper and AuthModeResolver.
 */
public final class CallToActionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * volatile, so a thread that sees the parser set by the double-checked lock also sees it fully
     * built.
     */
    private static volatile Parser parser;
    private static final CallToActionProto defaultInstance;
    private String title = "";
    private String text = "";
    /**
     * Starts as a shared, unmodifiable empty list and is copied on the first entry read from the
     * stream.
     */
    private Internal.ProtobufList entry = emptyProtobufList();
    /**
     * Stored as the raw number, so a value unknown to Category is kept and written back unchanged.
     */
    private int category;
    private long duration;
    private ByteString body = ByteString.EMPTY;

    private CallToActionProto() {
    }

    /**
     * Parses a complete message; malformed bytes throw InvalidProtocolBufferException, undeclared,
     * as the Kotlin callers expect.
     */
    public static CallToActionProto parseFrom(ByteString data) {
        try {
            return (CallToActionProto) GeneratedMessageLite.parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            // rethrow's type parameter is inferred as RuntimeException, which lets the checked
            // exception leave without a throws clause; the throw here only makes the method end in
            // a throw, since rethrow never returns normally.
            throw CallToActionProto.<RuntimeException>rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * The name-value entries, each a {@link NotificationProto.NameValue}.
     */
    public final List getEntryList() {
        return this.entry;
    }

    /**
     * The category; a number this version does not know gives UNRECOGNIZED.
     */
    public final Category getCategory() {
        // forNumber knows only 0, so a stored 3 gives null here and comes back as UNRECOGNIZED.
        Category category = Category.forNumber(this.category);
        return category == null ? Category.UNRECOGNIZED : category;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final ByteString getBody() {
        return this.body;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Default values are left out of the output: an empty title or a category of 0 (AUTH)
        // writes no bytes.
        if (!this.title.isEmpty()) {
            output.writeString(1, this.title);
        }
        if (!this.text.isEmpty()) {
            output.writeString(2, this.text);
        }
        // Each entry is written as its own length-delimited field 3, in list order.
        for (int i = 0; i < this.entry.size(); i++) {
            output.writeMessage(3, (NotificationProto.NameValue) this.entry.get(i));
        }
        if (this.category != 0) {
            output.writeEnum(4, this.category);
        }
        if (this.duration != 0L) {
            output.writeInt64(5, this.duration);
        }
        if (!this.body.isEmpty()) {
            output.writeBytes(6, this.body);
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed; after the first call the stored size is returned
        // without walking the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.title.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.title);
        }
        if (!this.text.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.text);
        }
        for (int i = 0; i < this.entry.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, (NotificationProto.NameValue) this.entry.get(i));
        }
        if (this.category != 0) {
            size += CodedOutputStream.computeEnumSize(4, this.category);
        }
        if (this.duration != 0L) {
            size += CodedOutputStream.computeInt64Size(5, this.duration);
        }
        if (!this.body.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(6, this.body);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Gives a blank message for the parse to fill.
                return new CallToActionProto();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Freezes the entry list; the other fields already hold immutable values.
                this.entry.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg;
                CallToActionProto other = (CallToActionProto) arg2;
                // The visitor merges each field after being told, for both sides, whether the
                // field is set, that is, not at its default; the entries go through visitList.
                this.title = visitor.visitString(!this.title.isEmpty(), this.title, !other.title.isEmpty(), other.title);
                this.text = visitor.visitString(!this.text.isEmpty(), this.text, !other.text.isEmpty(), other.text);
                this.entry = visitor.visitList(this.entry, other.entry);
                this.category = visitor.visitInt(this.category != 0, this.category, other.category != 0, other.category);
                this.duration = visitor.visitLong(this.duration != 0L, this.duration, other.duration != 0L, other.duration);
                this.body = visitor.visitByteString(!this.body.isEmpty(), this.body, !other.body.isEmpty(), other.body);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type: 10
                        // is field 1 length-delimited, 32 is field 4 varint, and 50 is field 6
                        // length-delimited.
                        int tag = input.readTag();
                        // Tag 0 marks the end of the input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.title = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.text = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // The list is copied before the first add because the default one
                            // cannot be changed.
                            if (!this.entry.isModifiable()) {
                                this.entry = mutableCopy(this.entry);
                            }
                            this.entry.add(input.readMessage(NotificationProto.NameValue.parser(), registry));
                        } else if (tag == 32) {
                            this.category = input.readEnum();
                        } else if (tag == 40) {
                            this.duration = input.readInt64();
                        } else if (tag == 50) {
                            this.body = input.readBytes();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // wrapped in an unchecked RuntimeException.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException in the
                        // same way.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking: the parser is created at most once, and later calls skip
                // the lock.
                if (parser == null) {
                    synchronized (CallToActionProto.class) {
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
        // Built and frozen when the class loads, before any parse can use it as the prototype.
        defaultInstance = new CallToActionProto();
        defaultInstance.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private Builder() {
            // A builder starts from the default instance.
            super(CallToActionProto.defaultInstance);
        }
    }

    /**
     * The category of a call-to-action. AUTH marks a call-to-action that stands for a pending auth
     * request (AuthModeResolver); the tree names no other category.
     */
    public enum Category implements Internal.EnumLite {
        AUTH(0),
        /**
         * UNRECOGNIZED is only what getCategory returns for an unknown number; forNumber never
         * yields it.
         */
        UNRECOGNIZED(-1);

        private final int value;

        Category(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Category forNumber(int value) {
            return value == 0 ? AUTH : null;
        }
    }
}
