/*
 * Parses and writes one protobuf-lite message by hand, in the style of generated lite code. Fields
 * live in private members, writeTo and getSerializedSize skip unset values, and dynamicMethod
 * answers the runtime's requests for instances, builders, merges, stream parsing and the parser. A
 * frozen default instance, built in the static block, backs unset message fields and parser().
 * Settings follows the same pattern for its single bool field.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.util.List;

/**
 * The details of a {@link Message} (its field 4), a protobuf-lite message: title (field 1,
 * string), text (field 2, string), settings (field 3, a {@link Settings}), name-values (field 4,
 * repeated {@link PairMessage}) and actions (field 5, repeated {@link ActionData}). The tree does
 * not give the field numbers: they follow the order in which ChallengeImpl reads the values.
 * Written from its callers (Message, ChallengeImpl).
 */
public final class MessageBody extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created on the first GET_PARSER under the class lock; volatile, so the double-checked read
     * sees a fully built parser.
     */
    private static volatile Parser parser;
    private static final MessageBody defaultInstance;
    private String title = "";
    private String text = "";
    private Settings settings;
    /**
     * Starts as the shared empty immutable list; the first parsed element swaps in a mutable copy.
     */
    private Internal.ProtobufList nameValues = emptyProtobufList();
    private Internal.ProtobufList actions = emptyProtobufList();

    private MessageBody() {
    }

    public static MessageBody getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser parser() {
        // Goes through dynamicMethod's GET_PARSER, so all parsing shares the one lazily created
        // parser.
        return defaultInstance.getParserForType();
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean hasSettings() {
        return this.settings != null;
    }

    /**
     * An unset field reads as the default instance, never null.
     */
    public final Settings getSettings() {
        // Callers can chain getSettings().requiresAppPin() without a null check; hasSettings tells
        // a set value from an unset one.
        return this.settings == null ? Settings.defaultInstance : this.settings;
    }

    /**
     * The name-value pairs, each a {@link PairMessage} (name first, value second).
     */
    public final List getNameValues() {
        return this.nameValues;
    }

    /**
     * The actions, each an {@link ActionData}.
     */
    public final List getActions() {
        return this.actions;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // An empty string is the default and is not written, so an empty title and a missing one
        // serialize the same way.
        if (!this.title.isEmpty()) {
            output.writeString(1, this.title);
        }
        if (!this.text.isEmpty()) {
            output.writeString(2, this.text);
        }
        // Settings is written whenever it is set, even when all its fields are default; an empty
        // Settings still costs a tag byte and a zero length.
        if (this.settings != null) {
            output.writeMessage(3, getSettings());
        }
        for (int i = 0; i < this.nameValues.size(); i++) {
            // One tagged entry per element, in list order; an empty list writes nothing.
            output.writeMessage(4, (MessageLite) this.nameValues.get(i));
        }
        for (int i = 0; i < this.actions.size(); i++) {
            output.writeMessage(5, (MessageLite) this.actions.get(i));
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks the size as not yet computed; after that, the cached value is returned without
        // walking the fields again.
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
        if (this.settings != null) {
            // Each condition mirrors writeTo, because the runtime sizes buffers and length
            // prefixes from this value.
            size += CodedOutputStream.computeMessageSize(3, getSettings());
        }
        for (int i = 0; i < this.nameValues.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, (MessageLite) this.nameValues.get(i));
        }
        for (int i = 0; i < this.actions.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, (MessageLite) this.actions.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MessageBody();
            case IS_INITIALIZED:
                // No field is required, so every instance counts as initialized.
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Freezes both lists; a later parse into this instance copies them before adding.
                this.nameValues.makeImmutable();
                this.actions.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg;
                MessageBody other = (MessageBody) arg2;
                // The has flags are non-emptiness, so an empty string on either side counts as
                // unset.
                this.title = visitor.visitString(!this.title.isEmpty(), this.title, !other.title.isEmpty(), other.title);
                this.text = visitor.visitString(!this.text.isEmpty(), this.text, !other.text.isEmpty(), other.text);
                this.settings = (Settings) visitor.visitMessage(this.settings, other.settings);
                this.nameValues = visitor.visitList(this.nameValues, other.nameValues);
                this.actions = visitor.visitList(this.actions, other.actions);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is field << 3 | wire type. 10 is 1 << 3 | 2, field 1
                        // length-delimited, and 18, 26, 34 and 42 are fields 2 to 5; 0 means end
                        // of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // readStringRequireUtf8 rejects invalid UTF-8 with an
                            // InvalidProtocolBufferException.
                            this.title = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.text = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // A repeated field 3 is merged into the earlier value instead of
                            // replacing it: the old value's builder takes in the fields set in the
                            // new one.
                            Settings.Builder builder = this.settings == null ? null : (Settings.Builder) this.settings.toBuilder();
                            this.settings = (Settings) input.readMessage(Settings.parser(), registry);
                            if (builder != null) {
                                builder.mergeFrom(this.settings);
                                this.settings = (Settings) builder.buildPartial();
                            }
                        } else if (tag == 34) {
                            // The first element parsed into a list that is still the shared
                            // immutable empty list copies that list first.
                            if (!this.nameValues.isModifiable()) {
                                this.nameValues = GeneratedMessageLite.mutableCopy(this.nameValues);
                            }
                            // Each element is parsed with its own type's parser and appended in
                            // stream order.
                            this.nameValues.add((PairMessage) input.readMessage(PairMessage.getParser(), registry));
                        } else if (tag == 42) {
                            if (!this.actions.isModifiable()) {
                                this.actions = GeneratedMessageLite.mutableCopy(this.actions);
                            }
                            this.actions.add((ActionData) input.readMessage(ActionData.parser(), registry));
                        } else if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, which also ends this
                            // message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // Checked exceptions are wrapped because dynamicMethod declares none; the
                        // partly filled message travels with the exception.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // A plain IOException is first turned into an
                        // InvalidProtocolBufferException, so every failure carries the same type.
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
                    synchronized (MessageBody.class) {
                        if (parser == null) {
                            // Double-checked: the lock is taken only while the parser is still
                            // null.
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
        defaultInstance = new MessageBody();
        // Frozen so that the shared default cannot be changed through its lists.
        defaultInstance.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private Builder() {
            super(MessageBody.defaultInstance);
        }
    }

    /**
     * The message's settings: requiresAppPin (field 1, bool), whether the answer needs the app PIN.
     */
    public static final class Settings extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static volatile Parser parser;
        private static final Settings defaultInstance;
        private boolean appPinRequired;

        private Settings() {
        }

        public static Parser parser() {
            return defaultInstance.getParserForType();
        }

        public final boolean requiresAppPin() {
            return this.appPinRequired;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Only true is written; false, the default, costs no bytes, so a parsed Settings
            // cannot tell false from missing.
            if (this.appPinRequired) {
                output.writeBool(1, this.appPinRequired);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.appPinRequired) {
                // computeBoolSize(1, true) is 2 bytes: the tag byte 8 and one value byte.
                size += CodedOutputStream.computeBoolSize(1, this.appPinRequired);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Settings();
                case IS_INITIALIZED:
                    return defaultInstance;
                case MAKE_IMMUTABLE:
                    // There are no lists to freeze, so there is nothing to do.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg;
                    Settings other = (Settings) arg2;
                    // The value doubles as its has flag, so a false on either side counts as
                    // unset.
                    this.appPinRequired = visitor.visitBoolean(this.appPinRequired, this.appPinRequired, other.appPinRequired, other.appPinRequired);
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
                                // Tag 8 is field 1 with wire type 0, a varint.
                                this.appPinRequired = input.readBool();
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
                        // The same lazy, double-checked creation as in the outer message, locked
                        // on Settings.class.
                        synchronized (Settings.class) {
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
            defaultInstance = new Settings();
            defaultInstance.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
            private Builder() {
                super(Settings.defaultInstance);
            }
        }
    }
}
