/*
 * Defines a protobuf-lite message and the three nested message types it uses. The top-level
 * message holds a byte payload, two 64-bit numbers, a description string, two repeated lists of
 * group records and an optional nested label. A group holds a name and a list of key/value
 * records, and a label holds one string. Each class sends the library's generic operations (new
 * instance, default instance, freeze, builder, merge, parse, parser) through dynamicMethod, which
 * GeneratedMessageLite calls. writeTo and getSerializedSize must agree byte for byte, and each
 * class keeps a frozen static default instance that parsers and builders start from.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import java.io.IOException;
import java.util.List;

/**
 * Field numbers are payload 1, first value 2, second value 3, description 4, entries 5, children 6
 * and nested label 7, matching the tags used by writeTo, getSerializedSize and the parse case of
 * dynamicMethod.
 */
public final class ContainerMessage extends GeneratedMessageLite implements ExtendedWrapper {
    /**
     * Shared, frozen, all-default instance built in the static initializer; parseFrom, the parser
     * and Builder start from it, and several dynamicMethod cases return it.
     */
    private static final ContainerMessage DEFAULT_INSTANCE;
    private static int jumpCounter;
    private static int jumpState = 0;
    /**
     * The shown code only ORs these bits together during a merge; no field accessor sets or reads
     * them.
     */
    private int bitField0;
    /**
     * writeTo and getSerializedSize judge presence by emptiness, while the merge case judges it by
     * identity with ByteString.EMPTY.
     */
    private ByteString payload_;
    private long firstValue_;
    private long secondValue_;
    private String description_;
    /**
     * Repeated field 5 of GroupMessage values; it starts as the library's shared empty list, which
     * cannot be added to, so parsing swaps in a mutable copy before the first add.
     */
    private Internal.ProtobufList entries_;
    /**
     * Repeated field 6 of GroupMessage values, handled exactly like the entries list in writing,
     * sizing, parsing and merging.
     */
    private Internal.ProtobufList children_;
    /**
     * Null means field 7 is absent; getNested hides this by returning the label default, so code
     * that needs presence must test this field directly, as writeTo does.
     */
    private LabelMessage nested_;
    /**
     * Built lazily in dynamicMethod; volatile so that a thread reading a non-null value also sees
     * a fully constructed parser.
     */
    private static volatile Parser PARSER;

    /**
     * Every field starts at its protobuf default instead of null, so the isEmpty and size checks
     * in writeTo, getSerializedSize and the merge case never meet a null payload, string or list.
     */
    private ContainerMessage() {
        this.payload_ = ByteString.EMPTY;
        this.description_ = "";
        this.entries_ = emptyProtobufList();
        this.children_ = emptyProtobufList();
    }

    /**
     * Hands the bytes to GeneratedMessageLite with the default instance as prototype; the library
     * creates a fresh instance and fills it through the parse case of dynamicMethod. An empty
     * ByteString gives a message with every field at its default, and malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static ContainerMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        jumpCounter = (jumpState + 5) % 128;
        ContainerMessage parsedMessage = (ContainerMessage) GeneratedMessageLite.parseFrom(ContainerMessage.DEFAULT_INSTANCE, data);
        jumpState = (jumpCounter + 19) % 128;
        return parsedMessage;
    }

    /**
     * Used by writeTo and getSerializedSize for field 4; returns the empty string when the field
     * was absent.
     */
    private String getDescription() {
        jumpState = (jumpCounter + 13) % 128;
        final String s = this.description_;
        jumpCounter = (jumpState + 59) % 128;
        return s;
    }

    /**
     * ByteString is immutable, so handing out the stored reference does not let callers change the
     * message.
     */
    public final ByteString getPayload() {
        final int next = jumpCounter + 77;
        jumpState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        final ByteString payload_ = this.payload_;
        jumpState = next % 128;
        return payload_;
    }

    /**
     * Returns the internal list object itself, in wire order, not a copy.
     */
    public final List getEntriesList() {
        final int next = jumpCounter + 109;
        jumpState = next % 128;
        Internal.ProtobufList protoList;
        if (next % 2 == 0) {
            protoList = this.entries_;
            int n = 55 / 0;
        }
        else {
            protoList = this.entries_;
        }
        jumpState = (jumpCounter + 33) % 128;
        return protoList;
    }

    /**
     * Never returns null: when field 7 was absent it returns LabelMessage's shared default, whose
     * label is the empty string.
     */
    public final LabelMessage getNested() {
        final LabelMessage nested_ = this.nested_;
        if (nested_ == null) {
            jumpState = (jumpCounter + 21) % 128;
            final LabelMessage defaultInstance = LabelMessage.getDefaultInstance();
            final int next = jumpCounter + 85;
            jumpState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return defaultInstance;
        }
        return nested_;
    }

    /**
     * Gives 0 when field 2 was absent; since writeTo never emits a zero, an explicit 0 and an
     * absent field read the same.
     */
    public final long getFirstValue() {
        jumpState = (jumpCounter + 99) % 128;
        final long first_ = this.firstValue_;
        jumpState = (jumpCounter + 41) % 128;
        return first_;
    }

    /**
     * Returns the internal children list itself, in the order its tag-50 records appeared on the
     * wire.
     */
    public final List getChildrenList() {
        final int next = jumpState + 123;
        jumpCounter = next % 128;
        Internal.ProtobufList protoList;
        if (next % 2 != 0) {
            protoList = this.children_;
            int n = 91 / 0;
        }
        else {
            protoList = this.children_;
        }
        final int after = jumpCounter + 1;
        jumpState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return protoList;
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        jumpCounter = (jumpState + 67) % 128;
        // Example: a three-byte payload is written as tag byte 10, length byte 3, then the three
        // bytes.
        if (!this.payload_.isEmpty()) {
            output.writeBytes(1, this.payload_);
            jumpCounter = (jumpState + 65) % 128;
        }
        if (this.firstValue_ != 0L) {
            // Written as a varint: the value 300 takes tag 16 plus two bytes, and any negative
            // value takes ten bytes.
            output.writeInt64(2, this.firstValue_);
        }
        if (this.secondValue_ != 0L) {
            output.writeInt64(3, this.secondValue_);
        }
        if (!this.description_.isEmpty()) {
            output.writeString(4, this.getDescription());
        }
        // Each element becomes its own length-prefixed field-5 record, so three entries produce
        // three tag-42 records in list order.
        for (int i = 0; i < this.entries_.size(); ++i) {
            output.writeMessage(5, (MessageLite)this.entries_.get(i));
        }
        for (int j = 0; j < this.children_.size(); ++j) {
            jumpState = (jumpCounter + 21) % 128;
            output.writeMessage(6, (MessageLite)this.children_.get(j));
        }
        // Presence comes from the null check, not the content: a set label whose string is empty
        // is still written, as tag 58 followed by length 0.
        if (this.nested_ != null) {
            output.writeMessage(7, this.getNested());
        }
    }

    @Override
    public final int getSerializedSize() {
        final int next = jumpCounter + 103;
        jumpState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        final int e = this.memoizedSerializedSize;
        if (e != -1) {
            return e;
        }
        int l = 0;
        if (!this.payload_.isEmpty()) {
            // Example: a three-byte payload counts 1 tag byte + 1 length byte + 3 data bytes = 5.
            l = CodedOutputStream.computeBytesSize(1, this.payload_) + 0;
        }
        if (this.firstValue_ != 0L) {
            final int step = jumpCounter + 29;
            jumpState = step % 128;
            if (step % 2 == 0) {
                l -= CodedOutputStream.computeInt64Size(3, this.firstValue_);
            }
            else {
                // Example: a value of 1 counts 2 bytes (tag plus one varint byte), while -1 counts
                // 11 because negative int64 values always use ten varint bytes.
                l += CodedOutputStream.computeInt64Size(2, this.firstValue_);
            }
        }
        if (this.secondValue_ != 0L) {
            jumpState = (jumpCounter + 33) % 128;
            l += CodedOutputStream.computeInt64Size(3, this.secondValue_);
        }
        if (!this.description_.isEmpty()) {
            jumpState = (jumpCounter + 125) % 128;
            // Counts UTF-8 bytes, not chars: "abc" adds 1 + 1 + 3 = 5.
            l += CodedOutputStream.computeStringSize(4, this.getDescription());
        }
        for (int n2 = 0; n2 < this.entries_.size(); ++n2) {
            // Each element adds its tag, a length prefix sized from the element's own
            // getSerializedSize, and that size; an element of size 7 adds 1 + 1 + 7 = 9.
            l += CodedOutputStream.computeMessageSize(5, (MessageLite)this.entries_.get(n2));
        }
        for (int n3 = 0; n3 < this.children_.size(); ++n3) {
            l += CodedOutputStream.computeMessageSize(6, (MessageLite)this.children_.get(n3));
        }
        if (this.nested_ != null) {
            // A set but empty label still adds 2 bytes: the tag and a zero length.
            l += CodedOutputStream.computeMessageSize(7, this.getNested());
        }
        this.memoizedSerializedSize = l;
        return l;
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke obj, final Object o, final Object o2) {
        switch (EnumSwitchMap.OPERATION_SWITCH_MAP[obj.ordinal()]) {
            case 1:
                // A fresh mutable instance with default fields, which the parse case can then
                // fill.
                return new ContainerMessage();
            case 2:
                return ContainerMessage.DEFAULT_INSTANCE;
            case 3: {
                // Freezes both repeated lists so later adds fail; the payload, numbers and strings
                // are immutable values and need no step.
                this.entries_.makeImmutable();
                this.children_.makeImmutable();
                return null;
            }
            case 4: {
                // The builder starts from the shared default instance.
                return new Builder();
            }
            case 5: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)o;
                // Merges field by field: each visitor call gets a has-flag and value for this
                // message and for the other, and returns the value to keep.
                final ContainerMessage other = (ContainerMessage)o2;
                final ByteString payload_ = this.payload_;
                final ByteString d = ByteString.EMPTY;
                // Only the ByteString.EMPTY instance itself counts as absent here; any other empty
                // ByteString counts as present.
                final boolean b = payload_ != d;
                final ByteString payload_2 = other.payload_;
                this.payload_ = visitor.visitByteString(b, payload_, payload_2 != d, payload_2);
                // Zero counts as absent; under a plain merge a nonzero other value wins, so this 5
                // with other 0 stays 5, while other 7 gives 7.
                this.firstValue_ = visitor.visitLong(this.firstValue_ != 0L, this.firstValue_, other.firstValue_ != 0L, other.firstValue_);
                this.secondValue_ = visitor.visitLong(this.secondValue_ != 0L, this.secondValue_, other.secondValue_ != 0L, other.secondValue_);
                this.description_ = visitor.visitString(this.description_.isEmpty() ^ true, this.description_, other.description_.isEmpty() ^ true, other.description_);
                // Under a plain merge the other list's elements are appended after this list's,
                // with a mutable copy taken first if this list is frozen.
                this.entries_ = visitor.visitList(this.entries_, other.entries_);
                this.children_ = visitor.visitList(this.children_, other.children_);
                // Under a plain merge, if both labels are set the other is merged into this one;
                // if only one is set, that one is kept.
                this.nested_ = (LabelMessage)visitor.visitMessage(this.nested_, other.nested_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // Presence bits are combined only for a real merge, not for the other visitors
                    // that walk fields the same way.
                    this.bitField0 |= other.bitField0;
                }
                return this;
            }
            case 6: {
                // Parses by reading tags in a loop and overwriting or appending fields until the
                // end of input.
                final CodedInputStream input = (CodedInputStream)o;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)o2;
                int i = 0;
                while (i == 0) {
                    try {
                        // Tag 0 marks the end of the input.
                        final int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number times 8 plus the wire type: 10 is field 1
                            // length-delimited (1*8+2), 16 and 24 are fields 2 and 3 as varints,
                            // 34, 42, 50 and 58 are fields 4 to 7 length-delimited.
                            if (tag == 10) {
                                // A singular field seen twice keeps the last value read.
                                this.payload_ = input.readBytes();
                                continue;
                            }
                            if (tag == 16) {
                                this.firstValue_ = input.readInt64();
                                continue;
                            }
                            if (tag == 24) {
                                this.secondValue_ = input.readInt64();
                                continue;
                            }
                            if (tag == 34) {
                                this.description_ = input.readString();
                                continue;
                            }
                            if (tag == 42) {
                                if (!this.entries_.isModifiable()) {
                                    // A frozen list is replaced by a mutable copy before adding;
                                    // capacity is 10 when empty, otherwise double the size, so 4
                                    // elements give capacity 8.
                                    this.entries_ = this.entries_.mutableCopyWithCapacity((this.entries_.size() == 0) ? 10 : (this.entries_.size() * 2));
                                }
                                // Each tag-42 record is parsed as a whole GroupMessage with the
                                // same extension registry; a malformed record aborts the entire
                                // parse.
                                this.entries_.add((GroupMessage)input.readMessage(GroupMessage.parser(), extensionRegistry));
                                continue;
                            }
                            if (tag == 50) {
                                if (!this.children_.isModifiable()) {
                                    this.children_ = this.children_.mutableCopyWithCapacity((this.children_.size() == 0) ? 10 : (this.children_.size() * 2));
                                }
                                this.children_.add((GroupMessage)input.readMessage(GroupMessage.parser(), extensionRegistry));
                                continue;
                            }
                            if (tag == 58) {
                                // When field 7 appears more than once the new label is merged into
                                // the earlier one rather than replacing it, so a later empty label
                                // leaves an earlier non-empty label unchanged.
                                GeneratedMessageLite.Builder toBuilder;
                                if (this.nested_ != null) {
                                    toBuilder = this.nested_.toBuilder();
                                }
                                else {
                                    toBuilder = null;
                                }
                                this.nested_ = (LabelMessage)input.readMessage(LabelMessage.parser(), extensionRegistry);
                                if (toBuilder != null) {
                                    toBuilder.mergeFrom(this.nested_);
                                    this.nested_ = (LabelMessage)toBuilder.buildPartial();
                                }
                                continue;
                            }
                            // Unknown fields are skipped so extra data does not break parsing;
                            // skipField returns false on an end-group tag, which ends the loop
                            // just like tag 0.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        i = 1;
                    }
                    catch (InvalidProtocolBufferException b2) {
                        // Attaches the partly filled message so callers can inspect what was read
                        // before the error; it is wrapped in RuntimeException because
                        // dynamicMethod declares no checked exceptions.
                        b2.setUnfinishedMessage(this);
                        throw new RuntimeException(b2);
                    }
                    catch (IOException ex) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same text, so callers see a single decode failure type.
                        final InvalidProtocolBufferException decodeException2 = new InvalidProtocolBufferException(ex.getMessage());
                        decodeException2.setUnfinishedMessage(this);
                        throw new RuntimeException(decodeException2);
                    }
                }
                return ContainerMessage.DEFAULT_INSTANCE;
            }
            case 7: {
                return ContainerMessage.DEFAULT_INSTANCE;
            }
            case 8: {
                // The unlocked check skips the lock once the parser exists; the second check
                // inside the lock stops two threads from each creating one.
                if (ContainerMessage.PARSER == null) {
                    synchronized (ContainerMessage.class) {
                        if (ContainerMessage.PARSER == null) {
                            ContainerMessage.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(ContainerMessage.DEFAULT_INSTANCE);
                        }
                    }
                }
                return ContainerMessage.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Gives 0 when field 3 was absent; zero is never written, so it cannot be told apart from
     * absence.
     */
    public final long getSecondValue() {
        jumpState = (jumpCounter + 9) % 128;
        final long second_ = this.secondValue_;
        jumpState = (jumpCounter + 15) % 128;
        return second_;
    }

    static {
        // Creates and freezes the shared default so parsers and builders that start from it cannot
        // alter it; it exists before any static method of this class runs, because class
        // initialization comes first.
        ContainerMessage.jumpState = 1;
        (DEFAULT_INSTANCE = new ContainerMessage()).makeImmutable();
        final int next = ContainerMessage.jumpState + 103;
        jumpCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * A group record: name as field 1 and a repeated list of NameValueMessage as field 2;
     * ContainerMessage stores these in both of its repeated fields.
     */
    public static final class GroupMessage extends GeneratedMessageLite implements GroupMessageOrBuilder
    {
        private static int jumpCounter;
        private static final GroupMessage DEFAULT_INSTANCE;
        private static int jumpState;
        private int bitField0;
        private String name_;
        /**
         * Starts as the shared empty list; parsing takes a mutable copy before the first add.
         */
        private Internal.ProtobufList items_;
        private static volatile Parser PARSER;

        private GroupMessage() {
            this.name_ = "";
            this.items_ = emptyProtobufList();
        }

        /**
         * Returns the default instance's parser, which is the lazily built PARSER;
         * ContainerMessage uses it for every tag-42 and tag-50 record.
         */
        public static Parser parser() {
            final int next = jumpCounter + 7;
            jumpState = next % 128;
            if (next % 2 == 0) {
                GroupMessage.DEFAULT_INSTANCE.getParserForType();
                throw null;
            }
            return GroupMessage.DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Returns the internal items list itself, in the order its tag-18 records were read.
         */
        public final List getItemsList() {
            final int next = jumpCounter + 93;
            jumpState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            final Internal.ProtobufList items_ = this.items_;
            final int after = jumpCounter + 27;
            jumpState = after % 128;
            if (after % 2 != 0) {
                return items_;
            }
            int n = 35 / 0;
            return items_;
        }

        @Override
        public final void writeTo(final CodedOutputStream output) throws IOException {
            final int next = jumpCounter + 105;
            jumpState = next % 128;
            if (next % 2 == 0) {
                this.name_.isEmpty();
                throw null;
            }
            if (!this.name_.isEmpty()) {
                jumpState = (jumpCounter + 39) % 128;
                output.writeString(1, this.getName());
            }
            for (int i = 0; i < this.items_.size(); ++i) {
                output.writeMessage(2, (MessageLite)this.items_.get(i));
            }
            final int after = jumpCounter + 3;
            jumpState = after % 128;
            if (after % 2 == 0) {
                int n = 36 / 0;
            }
        }

        @Override
        public final int getSerializedSize() {
            final int e = this.memoizedSerializedSize;
            if (e != -1) {
                final int next = jumpCounter + 41;
                jumpState = next % 128;
                if (next % 2 == 0) {
                    int n = 99 / 0;
                }
                return e;
            }
            int l = 0;
            if (!this.name_.isEmpty()) {
                jumpCounter = (jumpState + 65) % 128;
                l = CodedOutputStream.computeStringSize(1, this.getName()) + 0;
            }
            for (int n = 0; n < this.items_.size(); ++n) {
                l += CodedOutputStream.computeMessageSize(2, (MessageLite)this.items_.get(n));
            }
            this.memoizedSerializedSize = l;
            return l;
        }

        @Override
        public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke obj, final Object o, final Object o2) {
            switch (EnumSwitchMap.OPERATION_SWITCH_MAP[obj.ordinal()]) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case 7: {
                    return GroupMessage.DEFAULT_INSTANCE;
                }
                case 1: {
                    return new GroupMessage();
                }
                case 4: {
                    return new GroupMessageBuilder();
                }
                case 6: {
                    final CodedInputStream input = (CodedInputStream)o;
                    final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)o2;
                    boolean b = false;
                    while (!b) {
                        try {
                            final int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 as a length-delimited string, and tag 18 is
                                // field 2 as an embedded message.
                                if (tag == 10) {
                                    this.name_ = input.readString();
                                    continue;
                                }
                                if (tag == 18) {
                                    if (!this.items_.isModifiable()) {
                                        // Same growth rule as ContainerMessage: capacity 10 for an
                                        // empty list, otherwise double its size.
                                        this.items_ = this.items_.mutableCopyWithCapacity((this.items_.size() == 0) ? 10 : (this.items_.size() * 2));
                                    }
                                    this.items_.add((NameValueMessage)input.readMessage(NameValueMessage.parser(), extensionRegistry));
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            b = true;
                        }
                        catch (InvalidProtocolBufferException b2) {
                            b2.setUnfinishedMessage(this);
                            throw new RuntimeException(b2);
                        }
                        catch (IOException ex) {
                            final InvalidProtocolBufferException decodeException2 = new InvalidProtocolBufferException(ex.getMessage());
                            decodeException2.setUnfinishedMessage(this);
                            throw new RuntimeException(decodeException2);
                        }
                    }
                    return GroupMessage.DEFAULT_INSTANCE;
                }
                case 3: {
                    // Freezes the items list; the name string is already immutable.
                    this.items_.makeImmutable();
                    return null;
                }
                case 5: {
                    final GroupMessage obj3 = (GroupMessage)o2;
                    // A non-empty other name replaces this one, and the other's items are appended
                    // after this group's items under a plain merge.
                    this.name_ = ((GeneratedMessageLite.Visitor)o).visitString(this.name_.isEmpty() ^ true, this.name_, obj3.name_.isEmpty() ^ true, obj3.name_);
                    this.items_ = ((GeneratedMessageLite.Visitor)o).visitList(this.items_, obj3.items_);
                    if (((GeneratedMessageLite.Visitor)o) == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0 |= obj3.bitField0;
                    }
                    return this;
                }
                case 8: {
                    if (GroupMessage.PARSER == null) {
                        synchronized (GroupMessage.class) {
                            if (GroupMessage.PARSER == null) {
                                GroupMessage.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(GroupMessage.DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return GroupMessage.PARSER;
                }
                case 2: {
                    return GroupMessage.DEFAULT_INSTANCE;
                }
            }
        }

        /**
         * Returns the empty string when field 1 was absent.
         */
        public final String getName() {
            final int i = GroupMessage.jumpCounter + 105;
            GroupMessage.jumpState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            final String name_ = this.name_;
            GroupMessage.jumpState = (GroupMessage.jumpCounter + 117) % 128;
            return name_;
        }

        static {
            // Creates and freezes GroupMessage's shared default before any parser or builder of
            // this type is made.
            GroupMessage.jumpState = 1;
            (DEFAULT_INSTANCE = new GroupMessage()).makeImmutable();
            final int next = GroupMessage.jumpState + 17;
            GroupMessage.jumpCounter = next % 128;
            if (next % 2 != 0) {
                int n = 1 / 0;
            }
        }

        /**
         * Private constructor, so instances come only from case 4 of GroupMessage's dynamicMethod.
         */
        public static final class GroupMessageBuilder extends GeneratedMessageLite.Builder implements GroupMessageOrBuilder
        {
            private GroupMessageBuilder() {
                super(GroupMessage.DEFAULT_INSTANCE);
            }
        }

        /**
         * A key/value record of two strings, key as field 1 and value as field 2, with no repeated
         * or nested fields.
         */
        public static final class NameValueMessage extends GeneratedMessageLite implements KeyedItem
        {
            private static int jumpCounter;
            private static final NameValueMessage DEFAULT_INSTANCE;
            private static int jumpState;
            private String key_;
            private String value_;
            private static volatile Parser PARSER;

            private NameValueMessage() {
                this.key_ = "";
                this.value_ = "";
            }

            /**
             * Used by GroupMessage to parse each tag-18 item record.
             */
            public static Parser parser() {
                int i = NameValueMessage.jumpCounter + 37;
                NameValueMessage.jumpState = i % 128;
                if (i % 2 == 0) {
                    NameValueMessage.DEFAULT_INSTANCE.getParserForType();
                    throw null;
                }
                return NameValueMessage.DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * Returns the empty string when field 1 was absent.
             */
            public final String getKey() {
                int i = NameValueMessage.jumpCounter + 105;
                NameValueMessage.jumpState = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                final String key_ = this.key_;
                final int after = NameValueMessage.jumpState + 105;
                NameValueMessage.jumpCounter = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                return key_;
            }

            @Override
            public final void writeTo(final CodedOutputStream output) throws IOException {
                final int next = NameValueMessage.jumpCounter + 19;
                NameValueMessage.jumpState = next % 128;
                if (next % 2 != 0) {
                    if (!this.key_.isEmpty()) {
                        output.writeString(1, this.getKey());
                    }
                }
                else {
                    final boolean empty = this.key_.isEmpty();
                    int n = 98 / 0;
                    if (!empty) {
                        output.writeString(1, this.getKey());
                    }
                }
                if (!this.value_.isEmpty()) {
                    output.writeString(2, this.getValue());
                    NameValueMessage.jumpCounter = (NameValueMessage.jumpState + 91) % 128;
                }
            }

            @Override
            public final int getSerializedSize() {
                final int next = NameValueMessage.jumpState + 101;
                NameValueMessage.jumpCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                final int e = this.memoizedSerializedSize;
                if (e != -1) {
                    final int after = NameValueMessage.jumpCounter + 117;
                    NameValueMessage.jumpState = after % 128;
                    if (after % 2 == 0) {
                        throw null;
                    }
                    return e;
                }
                int l = 0;
                if (!this.key_.isEmpty()) {
                    NameValueMessage.jumpCounter = (NameValueMessage.jumpState + 55) % 128;
                    l = 0 + CodedOutputStream.computeStringSize(1, this.getKey());
                }
                if (!this.value_.isEmpty()) {
                    NameValueMessage.jumpState = (NameValueMessage.jumpCounter + 121) % 128;
                    l += CodedOutputStream.computeStringSize(2, this.getValue());
                }
                this.memoizedSerializedSize = l;
                return l;
            }

            @Override
            public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke obj, final Object o, final Object o2) {
                switch (EnumSwitchMap.OPERATION_SWITCH_MAP[obj.ordinal()]) {
                    default: {
                        throw new UnsupportedOperationException();
                    }
                    case 7: {
                        return NameValueMessage.DEFAULT_INSTANCE;
                    }
                    case 4: {
                        return new NameValueMessageBuilder();
                    }
                    case 6: {
                        final CodedInputStream input = (CodedInputStream)o;
                        final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)o2;
                        int i = 0;
                        while (i == 0) {
                            try {
                                final int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10 is the key and tag 18 the value, both
                                    // length-delimited strings; a repeated tag keeps the last
                                    // value.
                                    if (tag == 10) {
                                        this.key_ = input.readString();
                                        continue;
                                    }
                                    if (tag == 18) {
                                        this.value_ = input.readString();
                                        continue;
                                    }
                                    if (input.skipField(tag)) {
                                        continue;
                                    }
                                }
                                i = 1;
                            }
                            catch (InvalidProtocolBufferException b) {
                                b.setUnfinishedMessage(this);
                                throw new RuntimeException(b);
                            }
                            catch (IOException ex) {
                                final InvalidProtocolBufferException decodeException2 = new InvalidProtocolBufferException(ex.getMessage());
                                decodeException2.setUnfinishedMessage(this);
                                throw new RuntimeException(decodeException2);
                            }
                        }
                        return NameValueMessage.DEFAULT_INSTANCE;
                    }
                    case 3: {
                        // Nothing to freeze, as both fields are immutable strings.
                        return null;
                    }
                    case 5: {
                        final NameValueMessage obj3 = (NameValueMessage)o2;
                        // A non-empty string from the other message replaces this one; an empty
                        // one leaves this value.
                        this.key_ = ((GeneratedMessageLite.Visitor)o).visitString(this.key_.isEmpty() ^ true, this.key_, obj3.key_.isEmpty() ^ true, obj3.key_);
                        this.value_ = ((GeneratedMessageLite.Visitor)o).visitString(this.value_.isEmpty() ^ true, this.value_, obj3.value_.isEmpty() ^ true, obj3.value_);
                        // No presence bits to merge for this message.
                        if (((GeneratedMessageLite.Visitor)o) == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        }
                        return this;
                    }
                    case 8: {
                        if (NameValueMessage.PARSER == null) {
                            synchronized (NameValueMessage.class) {
                                if (NameValueMessage.PARSER == null) {
                                    NameValueMessage.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(NameValueMessage.DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return NameValueMessage.PARSER;
                    }
                    case 2: {
                        return NameValueMessage.DEFAULT_INSTANCE;
                    }
                    case 1: {
                        return new NameValueMessage();
                    }
                }
            }

            /**
             * Returns the empty string when field 2 was absent.
             */
            public final String getValue() {
                NameValueMessage.jumpState = (NameValueMessage.jumpCounter + 35) % 128;
                final String value_ = this.value_;
                final int n = NameValueMessage.jumpState + 13;
                NameValueMessage.jumpCounter = n % 128;
                if (n % 2 == 0) {
                    return value_;
                }
                int unused = 3 / 0;
                return value_;
            }

            static {
                // Creates and freezes NameValueMessage's shared default.
                NameValueMessage.jumpState = 1;
                (DEFAULT_INSTANCE = new NameValueMessage()).makeImmutable();
                final int jumpState = NameValueMessage.jumpCounter + 79;
                NameValueMessage.jumpState = jumpState % 128;
                if (jumpState % 2 == 0) {
                    throw null;
                }
            }

            /**
             * Private constructor, so instances come only from case 4 of NameValueMessage's
             * dynamicMethod.
             */
            public static final class NameValueMessageBuilder extends GeneratedMessageLite.Builder implements KeyedItem
            {
                private NameValueMessageBuilder() {
                    super(NameValueMessage.DEFAULT_INSTANCE);
                }
            }
        }
    }

    /**
     * Holds one string as field 1; ContainerMessage keeps an instance of it as field 7.
     */
    public static final class LabelMessage extends GeneratedMessageLite implements LabelMessageOrBuilder
    {
        private static int jumpCounter;
        private static final LabelMessage DEFAULT_INSTANCE;
        private static int jumpState;
        private String label_;
        private static volatile Parser PARSER;

        private LabelMessage() {
            this.label_ = "";
        }

        /**
         * Used by ContainerMessage's parse case to read each tag-58 record.
         */
        public static Parser parser() {
            LabelMessage.jumpState = (LabelMessage.jumpCounter + 89) % 128;
            final Parser parser = LabelMessage.DEFAULT_INSTANCE.getParserForType();
            final int next = LabelMessage.jumpState + 87;
            LabelMessage.jumpCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return parser;
        }

        /**
         * Returns the shared frozen default with an empty label; ContainerMessage.getNested
         * returns it when field 7 is absent.
         */
        public static LabelMessage getDefaultInstance() {
            jumpCounter = (LabelMessage.jumpState + 105) % 128;
            final LabelMessage de = LabelMessage.DEFAULT_INSTANCE;
            jumpCounter = (LabelMessage.jumpState + 61) % 128;
            return de;
        }

        /**
         * Returns the empty string when field 1 was absent.
         */
        public final String getLabel() {
            jumpCounter = (jumpState + 1) % 128;
            final String label_ = this.label_;
            final int next = jumpState + 51;
            jumpCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return label_;
        }

        @Override
        public final void writeTo(final CodedOutputStream output) throws IOException {
            if (!this.label_.isEmpty()) {
                jumpCounter = (jumpState + 79) % 128;
                output.writeString(1, this.getLabel());
            }
            final int next = jumpState + 95;
            jumpCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }

        @Override
        public final int getSerializedSize() {
            final int next = LabelMessage.jumpState + 119;
            LabelMessage.jumpCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            final int e = this.memoizedSerializedSize;
            if (e != -1) {
                return e;
            }
            int l = 0;
            if (!this.label_.isEmpty()) {
                final int step = LabelMessage.jumpState + 113;
                LabelMessage.jumpCounter = step % 128;
                if (step % 2 == 0) {
                    l = 1 >>> CodedOutputStream.computeStringSize(1, this.getLabel());
                }
                else {
                    l = 0 + CodedOutputStream.computeStringSize(1, this.getLabel());
                }
            }
            this.memoizedSerializedSize = l;
            return l;
        }

        @Override
        public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke obj, final Object o, final Object o2) {
            switch (EnumSwitchMap.OPERATION_SWITCH_MAP[obj.ordinal()]) {
                case 1:
                    return new LabelMessage();
                case 2:
                    return LabelMessage.DEFAULT_INSTANCE;
                case 4: {
                    return new LabelMessageBuilder();
                }
                case 5: {
                    final LabelMessage obj2 = (LabelMessage)o2;
                    this.label_ = ((GeneratedMessageLite.Visitor)o).visitString(this.label_.isEmpty() ^ true, this.label_, obj2.label_.isEmpty() ^ true, obj2.label_);
                    // No presence bits to merge for this message.
                    if (((GeneratedMessageLite.Visitor)o) == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {}
                    return this;
                }
                case 6: {
                    final CodedInputStream input = (CodedInputStream)o;
                    final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)o2;
                    int i = 0;
                    while (i == 0) {
                        try {
                            final int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 as a string; a repeated tag keeps the last
                                // value.
                                if (tag == 10) {
                                    this.label_ = input.readString();
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            i = 1;
                        }
                        catch (InvalidProtocolBufferException b) {
                            b.setUnfinishedMessage(this);
                            throw new RuntimeException(b);
                        }
                        catch (IOException ex) {
                            final InvalidProtocolBufferException decodeException2 = new InvalidProtocolBufferException(ex.getMessage());
                            decodeException2.setUnfinishedMessage(this);
                            throw new RuntimeException(decodeException2);
                        }
                    }
                    return LabelMessage.DEFAULT_INSTANCE;
                }
                case 8: {
                    if (LabelMessage.PARSER == null) {
                        synchronized (LabelMessage.class) {
                            if (LabelMessage.PARSER == null) {
                                LabelMessage.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(LabelMessage.DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return LabelMessage.PARSER;
                }
                case 7:
                    return LabelMessage.DEFAULT_INSTANCE;
                case 3:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Creates and freezes LabelMessage's shared default, which getDefaultInstance hands
            // out.
            LabelMessage.jumpCounter = 1;
            (DEFAULT_INSTANCE = new LabelMessage()).makeImmutable();
            LabelMessage.jumpState = (LabelMessage.jumpCounter + 115) % 128;
        }

        /**
         * Private constructor, so instances come only from case 4 of LabelMessage's dynamicMethod.
         */
        public static final class LabelMessageBuilder extends GeneratedMessageLite.Builder implements LabelMessageOrBuilder
        {
            private LabelMessageBuilder() {
                super(LabelMessage.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Starts from ContainerMessage's shared default; its private constructor means it is created
     * only through case 4 of dynamicMethod.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements ExtendedWrapper {
        private Builder() {
            super(ContainerMessage.DEFAULT_INSTANCE);
        }
    }
}
