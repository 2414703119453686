/*
 * Defines a protocol-buffers-lite message with string fields label (1), reference (2) and detail
 * (4), plus a nested Options message in field 3 that holds one boolean. Both classes route the
 * library's generic operations through dynamicMethod, which creates instances and builders, merges
 * with a visitor, parses from a CodedInputStream and lazily creates a parser. writeTo and
 * getSerializedSize handle output. Instances come from builders seeded with a frozen default
 * instance, and each builder setter copies the instance before it calls the matching private
 * setter. Fields at their defaults (empty string, null options, false) are neither written nor
 * counted in the size.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class MessageEnvelope extends GeneratedMessageLite implements ProtocolMessage {
    /**
     * Created lazily in the parser case of dynamicMethod with double-checked locking, which is why
     * it is volatile.
     */
    private static volatile Parser PARSER;

    /**
     * Shared default returned by getDefaultInstance; every builder and parser is seeded from it.
     */
    private static final MessageEnvelope defaultInstanceForType = new MessageEnvelope();

    /**
     * Null means unset, and getOptions then returns the Options default instead.
     */
    private Options options;

    private String label = "";

    private String reference = "";

    private String detail = "";

    static {
        // Freezes the shared default so that builders seeded from it copy it before their first
        // change.
        defaultInstanceForType.makeImmutable();
    }

    /**
     * Each setter calls copyOnWrite so the builder changes its own copy and never the shared
     * default, then delegates to the private setter of the same name, which rejects null.
     */
    public static final class EnvelopeBuilder extends GeneratedMessageLite.Builder implements ProtocolMessage {
        private EnvelopeBuilder() {
            super(MessageEnvelope.defaultInstanceForType);
        }

        /**
         * Used by dynamicMethod to create builders; the byte only selects this constructor.
         */
        EnvelopeBuilder(byte unused) {
            this();
        }

        public final EnvelopeBuilder setReference(String value) {
            copyOnWrite();
            ((MessageEnvelope) this.instance).setReference(value);
            return this;
        }

        public final EnvelopeBuilder setLabel(String value) {
            copyOnWrite();
            ((MessageEnvelope) this.instance).setLabel(value);
            return this;
        }

        public final EnvelopeBuilder setOptions(Options value) {
            copyOnWrite();
            ((MessageEnvelope) this.instance).setOptions(value);
            return this;
        }

        public final EnvelopeBuilder setDetail(String value) {
            copyOnWrite();
            ((MessageEnvelope) this.instance).setDetail(value);
            return this;
        }
    }

    /**
     * Nested message with one boolean in field 1, where false is the default and counts as unset.
     */
    public static final class Options extends GeneratedMessageLite implements CheckProvider {
        private static volatile Parser PARSER;

        private static final Options defaultInstanceForType;

        private boolean enabled;

        static {
            defaultInstanceForType = new Options();
            defaultInstanceForType.makeImmutable();
        }

        public static final class OptionsBuilder extends GeneratedMessageLite.Builder implements CheckProvider {
            public final OptionsBuilder setEnabled(boolean value) {
                copyOnWrite();
                ((Options) this.instance).setEnabled(value);
                return this;
            }

            private OptionsBuilder() {
                super(Options.defaultInstanceForType);
            }

            OptionsBuilder(byte unused) {
                this();
            }
        }

        /**
         * Only true is written, so an Options with enabled false serializes to no bytes.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            boolean enabled = this.enabled;
            if (enabled) {
                output.writeBool(1, enabled);
            }
        }

        @Override
        public final int getSerializedSize() {
            // A value of -1 marks the size as not yet computed; the first computed result is
            // cached in memoizedSerializedSize.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.enabled) {
                // Example: field 1 as a varint takes a one-byte tag (8) plus one value byte, so
                // the size is 2.
                size = 0 + CodedOutputStream.computeBoolSize(1, true);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Case numbers come from the EnumOrdinalMap table for the requested operation. Cases 6
            // and 7 leave the switch and return the default instance, and any other value throws
            // UnsupportedOperationException.
            switch (EnumOrdinalMap.INVOCATION_SWITCH_MAP[method.ordinal()]) {
                case 1:
                    return new Options();
                case 2:
                    return defaultInstanceForType;
                case 3:
                    return null;
                case 4:
                    return new OptionsBuilder((byte) 0);
                case 5: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Options other = (Options) arg1;
                    boolean enabled = this.enabled;
                    // The value also serves as its presence flag, so false on either side counts
                    // as unset when merging.
                    this.enabled = visitor.visitBoolean(enabled, enabled, other.enabled, other.enabled);
                    GeneratedMessageLite.Visitor holder = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case 6: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tags until readTag returns 0 at end of input or skipField refuses a
                    // tag. Tag 8 is field 1 with varint wire type (1 << 3 | 0), and all other
                    // fields are skipped.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.enabled = input.readBool();
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            InvalidProtocolBufferException f3 = new InvalidProtocolBufferException(e2.getMessage());
                            f3.setUnfinishedMessage(this);
                            throw new RuntimeException(f3);
                        }
                    }
                    break;
                }
                case 7:
                    break;
                case 8:
                    // The volatile read skips the lock once a parser exists, and the second check
                    // inside the lock stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (Options.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstanceForType);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return defaultInstanceForType;
        }

        private Options() {
        }

        /**
         * Reached only through OptionsBuilder after copyOnWrite.
         */
        private void setEnabled(boolean value) {
            this.enabled = value;
        }

        public static Parser parser() {
            return defaultInstanceForType.getParserForType();
        }

        public static Options getDefaultInstance() {
            return defaultInstanceForType;
        }

        public static OptionsBuilder newBuilder() {
            // The cast holds because OptionsBuilder is the only builder that Options'
            // dynamicMethod creates.
            return (OptionsBuilder) defaultInstanceForType.toBuilder();
        }

        public final boolean isEnabled() {
            return this.enabled;
        }
    }

    /**
     * Writes the set fields in field-number order and skips empty strings and null options, so a
     * default envelope produces no bytes.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (!this.label.isEmpty()) {
            output.writeString(1, getLabel());
        }
        if (!this.reference.isEmpty()) {
            output.writeString(2, getReference());
        }
        if (this.options != null) {
            // getOptions cannot substitute the default here because options was just checked; the
            // nested message goes out length-prefixed with its own serialized size.
            output.writeMessage(3, getOptions());
        }
        if (!this.detail.isEmpty()) {
            output.writeString(4, getDetail());
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Uses the same conditions as writeTo, so the cached size matches the bytes actually
        // written.
        if (this.label.isEmpty()) {
            size = 0;
        } else {
            size = 0 + CodedOutputStream.computeStringSize(1, getLabel());
        }
        if (!this.reference.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getReference());
        }
        if (this.options != null) {
            size += CodedOutputStream.computeMessageSize(3, getOptions());
        }
        if (!this.detail.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getDetail());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Uses the same case layout as Options. The merge and parse cases fill this instance, and
        // the parse case then returns the default instance.
        switch (EnumOrdinalMap.INVOCATION_SWITCH_MAP[method.ordinal()]) {
            case 1:
                return new MessageEnvelope();
            case 2:
                return defaultInstanceForType;
            case 3:
                return null;
            case 4:
                return new EnvelopeBuilder((byte) 0);
            case 5: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                MessageEnvelope other = (MessageEnvelope) arg1;
                // Strings count as present when non-empty, and options is handed to visitMessage
                // as a whole message, null included.
                this.label = visitor.visitString(!this.label.isEmpty(), this.label, !other.label.isEmpty(), other.label);
                this.reference = visitor.visitString(!this.reference.isEmpty(), this.reference, !other.reference.isEmpty(), other.reference);
                this.options = (Options) visitor.visitMessage(this.options, other.options);
                this.detail = visitor.visitString(!this.detail.isEmpty(), this.detail, !other.detail.isEmpty(), other.detail);
                GeneratedMessageLite.Visitor holder = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case 6: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Length-delimited fields use tag field << 3 | 2, so 10, 18, 26 and 34
                            // are fields 1 to 4.
                            if (tag == 10) {
                                this.label = input.readString();
                                continue;
                            }
                            if (tag == 18) {
                                this.reference = input.readString();
                                continue;
                            }
                            if (tag == 26) {
                                // Merge the newly read options into any options already present
                                GeneratedMessageLite previousOptions = this.options;
                                GeneratedMessageLite.Builder previousBuilder;
                                if (previousOptions != null) {
                                    previousBuilder = (Options.OptionsBuilder) previousOptions.toBuilder();
                                } else {
                                    previousBuilder = null;
                                }
                                // The field is first set to the parsed message and is replaced by
                                // a merged copy only when an earlier occurrence existed. For
                                // example, an earlier entry with enabled true followed by an empty
                                // one still gives enabled true, because merging keeps fields that
                                // the later entry leaves unset.
                                Options parsed = this.options = (Options) input.readMessage(Options.parser(), extensionRegistry);
                                if (previousBuilder != null) {
                                    previousBuilder.mergeFrom(parsed);
                                    this.options = (Options) previousBuilder.buildPartial();
                                }
                                continue;
                            }
                            if (tag == 34) {
                                this.detail = input.readString();
                                continue;
                            }
                            // Unknown fields are skipped, and when skipField returns false the
                            // loop ends just as it does on tag 0.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException f3 = new InvalidProtocolBufferException(e2.getMessage());
                        f3.setUnfinishedMessage(this);
                        throw new RuntimeException(f3);
                    }
                }
                break;
            }
            case 7:
                break;
            case 8:
                if (PARSER == null) {
                    synchronized (MessageEnvelope.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstanceForType);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstanceForType;
    }

    private MessageEnvelope() {
    }

    public static MessageEnvelope getDefaultInstance() {
        return defaultInstanceForType;
    }

    public static EnvelopeBuilder newBuilder() {
        return (EnvelopeBuilder) defaultInstanceForType.toBuilder();
    }

    public static Parser parser() {
        return defaultInstanceForType.getParserForType();
    }

    private void setDetail(String value) {
        // getClass() acts as a null check: a null value throws NullPointerException before the
        // field changes.
        value.getClass();
        this.detail = value;
    }

    private String getDetail() {
        return this.detail;
    }

    private void setLabel(String value) {
        value.getClass();
        this.label = value;
    }

    public final String getLabel() {
        return this.label;
    }

    private void setOptions(Options value) {
        value.getClass();
        this.options = value;
    }

    public final Options getOptions() {
        // Never returns null; an unset field reads as the default Options, whose enabled is false.
        if (this.options == null) {
            return Options.getDefaultInstance();
        }
        return this.options;
    }

    private void setReference(String value) {
        value.getClass();
        this.reference = value;
    }

    public final String getReference() {
        return this.reference;
    }
}
