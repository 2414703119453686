/*
 * Holds one action's text fields and its nested requirements with proto3-style presence: empty
 * strings and an unset requirements message are left out of the bytes. Parsing goes through the
 * MERGE_FROM_STREAM branch of dynamicMethod, which reads tags until the input ends. writeTo and
 * getSerializedSize write and count the same fields in the same order. Shared frozen default
 * instances stand in for unset values, and each class lazily builds one parser.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * One action (button) of an offline authentication as the message body carries it, a
 * protobuf-lite message: label (field 1), role (field 2) and requirements (field 3, a
 * {@link Requirements}). The tree does not give the field numbers: they follow the order in which
 * Button2 reads the values. Written from its callers (Button2, ChallengeImpl).
 */
public final class ActionData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Built on the first GET_PARSER request. It is volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser parser;
    private static final ActionData defaultInstance;
    private String label = "";
    private String role = "";
    /**
     * Null means unset; getRequirements hides that from readers.
     */
    private Requirements requirements;

    private ActionData() {
    }

    /**
     * Returns the shared parser, built lazily by the GET_PARSER branch of dynamicMethod.
     */
    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getRole() {
        return this.role;
    }

    /**
     * An unset field reads as the default instance, never null.
     */
    public final Requirements getRequirements() {
        return this.requirements == null ? Requirements.defaultInstance : this.requirements;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // An empty label is the default and is not written, so it reads back as empty.
        if (!this.label.isEmpty()) {
            output.writeString(1, this.label);
        }
        if (!this.role.isEmpty()) {
            output.writeString(2, this.role);
        }
        // Presence of a message field is tracked by null, not by content, so an all-false
        // Requirements that was set is still written.
        if (this.requirements != null) {
            output.writeMessage(3, getRequirements());
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed. After the first count the size is cached, and later calls
        // return it without recounting.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.label.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.label);
        }
        if (!this.role.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.role);
        }
        if (this.requirements != null) {
            // Counts the tag, the length prefix and the nested message's own serialized size.
            size += CodedOutputStream.computeMessageSize(3, getRequirements());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionData();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg;
                ActionData other = (ActionData) arg2;
                // The visitor merges each field, judging presence by a non-empty value, the same
                // test writeTo uses.
                this.label = visitor.visitString(!this.label.isEmpty(), this.label, !other.label.isEmpty(), other.label);
                this.role = visitor.visitString(!this.role.isEmpty(), this.role, !other.role.isEmpty(), other.role);
                this.requirements = (Requirements) visitor.visitMessage(this.requirements, other.requirements);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg;
                com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means the input is used up.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.label = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.role = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // When field 3 appears more than once, the new value is merged into
                            // the earlier one instead of replacing it, as protobuf does for
                            // message fields.
                            Requirements.Builder builder = this.requirements == null ? null : (Requirements.Builder) this.requirements.toBuilder();
                            this.requirements = (Requirements) input.readMessage(Requirements.parser(), registry);
                            if (builder != null) {
                                builder.mergeFrom(this.requirements);
                                this.requirements = (Requirements) builder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other read errors are first turned into an
                        // InvalidProtocolBufferException, so what comes out has one inner
                        // exception type.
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
                    // Only the first caller that finds no parser builds one. The second null check
                    // inside the lock stops a racing thread from building another.
                    synchronized (ActionData.class) {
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
        // The shared default is frozen at class load, so it can be handed out for unset fields
        // without being changed.
        defaultInstance = new ActionData();
        defaultInstance.makeImmutable();
    }

    /**
     * Has no setters, so it only serves the protobuf toBuilder and merge paths.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private Builder() {
            super(ActionData.defaultInstance);
        }
    }

    /**
     * What an action requires before it may be answered: pinRequired (field 1, bool).
     */
    public static final class Requirements extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static volatile Parser parser;
        private static final Requirements defaultInstance;
        /**
         * False by default; only true is ever written.
         */
        private boolean pinRequired;

        private Requirements() {
        }

        public static Parser parser() {
            return defaultInstance.getParserForType();
        }

        public final boolean isPinRequired() {
            return this.pinRequired;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // False is the default and takes no bytes. A true value writes tag 8 and one byte.
            if (this.pinRequired) {
                output.writeBool(1, this.pinRequired);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.pinRequired) {
                size += CodedOutputStream.computeBoolSize(1, this.pinRequired);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Requirements();
                case IS_INITIALIZED:
                    return defaultInstance;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg;
                    Requirements other = (Requirements) arg2;
                    this.pinRequired = visitor.visitBoolean(this.pinRequired, this.pinRequired, other.pinRequired, other.pinRequired);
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
                                this.pinRequired = input.readBool();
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
                        synchronized (Requirements.class) {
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
            // This is also what ActionData.getRequirements returns when no requirements were sent,
            // so pinRequired then reads false.
            defaultInstance = new Requirements();
            defaultInstance.makeImmutable();
        }

        /**
         * Like ActionData's Builder, it has no setters. It backs toBuilder during merges, such as
         * the one in the field 3 parsing of ActionData.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
            private Builder() {
                super(Requirements.defaultInstance);
            }
        }
    }
}
