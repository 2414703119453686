/*
 * Defines a small protobuf-lite message tree. An outer message holds an optional body under field
 * 1. The body holds two optional list messages under fields 1 and 2, and each list message holds
 * repeated CounterHolder entries under field 1. Each type freezes one shared default instance in a
 * static initializer; getters return it for unset fields, and the type's builder and lazily
 * created parser start from it. Parsing enters through parseFrom and runs each type's
 * dynamicMethod MERGE_FROM_STREAM case, which calls the nested types' parsers; writeTo and
 * getSerializedSize skip unset fields and cache sizes in memoizedSerializedSize.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.io.IOException;
import java.util.List;

/**
 * Outer message whose only field is the body; instances come from parsing, the builder or the
 * default instance, since the constructor is private.
 */
public final class EnvelopeMessage extends GeneratedMessageLite implements MarkerExtension {
    // Counters driving the branch checks in the methods below.
    private static int stepA = 0;
    /**
     * Every assignment to this class's stepA and stepB reduces a sum modulo 128, so both stay
     * within 0 to 127; the nested classes declare their own counters with the same names.
     */
    private static int stepB = 1;

    /**
     * Frozen empty message assigned once in the static block at the end of the class; getters, the
     * builder and the parser all start from it.
     */
    private static final EnvelopeMessage defaultInstance;
    /**
     * Created lazily in dynamicMethod's GET_PARSER case; volatile so the double-checked lock there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser parser;
    /**
     * Field 1; null means the field was absent, and then writeTo and getSerializedSize emit
     * nothing for it while getPayload substitutes the body's default.
     */
    private EnvelopeBody payload;

    /**
     * Only dynamicMethod's NEW_MUTABLE_INSTANCE case calls this, so a fresh instance starts with
     * payload null.
     */
    private EnvelopeMessage() {
    }

    /**
     * Body message with two optional message fields: header as field 1 and trailer as field 2.
     */
    public static final class EnvelopeBody extends GeneratedMessageLite
            implements SerializableKeyView {
        /**
         * These shadow the outer class's counters, so the body's methods read and write only their
         * own pair.
         */
        private static int stepA = 0;
        private static int stepB = 1;

        private static final EnvelopeBody defaultInstance;
        private static volatile Parser parser;
        /**
         * Field 1, wire tag 10; null when absent, and getHeader then returns ValueList's default.
         */
        private ValueList header;
        /**
         * Field 2, wire tag 18; null when absent, and getTrailer then returns ItemList's default.
         */
        private ItemList trailer;

        static {
            // The default is created and frozen before the class can hand it out, since
            // getDefaultInstance, the builder and the parser all start from it.
            EnvelopeBody instance = new EnvelopeBody();
            defaultInstance = instance;
            instance.makeImmutable();
            int i = stepA + 49;
            stepB = i % 128;
            if (i % 2 == 0) {
                int i2 = 6 / 0;
            }
        }

        private EnvelopeBody() {
        }

        // Default instance handed to builders.
        static EnvelopeBody builderDefault() {
            int counter = stepA;
            int i = counter + 79;
            stepB = i % 128;
            EnvelopeBody instance;
            if (i % 2 != 0) {
                instance = defaultInstance;
            } else {
                instance = defaultInstance;
                int i2 = 99 / 0;
            }
            counter += 83;
            stepB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return instance;
        }

        /**
         * Asks the default instance for its parser, which reaches the GET_PARSER case of
         * dynamicMethod below; EnvelopeMessage's MERGE_FROM_STREAM case uses the result to read
         * field 1.
         */
        public static Parser getParser() {
            int i = stepB + 97;
            stepA = i % 128;
            Parser result;
            if (i % 2 == 0) {
                result = defaultInstance.getParserForType();
            } else {
                result = defaultInstance.getParserForType();
                int i2 = 29 / 0;
            }
            return result;
        }

        /**
         * Used by EnvelopeMessage.getPayload to stand in for a payload that was never set.
         */
        public static EnvelopeBody getDefaultInstance() {
            int i = stepA + 101;
            stepB = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return defaultInstance;
        }

        /**
         * Returns the stored trailer when present, otherwise ItemList's shared empty default; the
         * getter never tells an unset field from an empty one, so presence must be tested on the
         * field itself, as writeTo does.
         */
        public final ItemList getTrailer() {
            ItemList trailer = this.trailer;
            if (trailer != null) {
                int i = stepA + 15;
                stepB = i % 128;
                return trailer;
            }
            int i = stepB + 49;
            stepA = i % 128;
            if (i % 2 != 0) {
                ItemList.getDefaultInstance();
                throw null;
            }
            return ItemList.getDefaultInstance();
        }

        /**
         * Same pattern as getTrailer: the stored header when present, otherwise ValueList's shared
         * default.
         */
        public final ValueList getHeader() {
            int i = stepA + 97;
            int i1 = i % 128;
            stepB = i1;
            ValueList header = this.header;
            if (header == null) {
                i1 += 61;
                stepA = i1 % 128;
                if (i1 % 2 == 0) {
                    return ValueList.getDefaultInstance();
                }
                header = ValueList.getDefaultInstance();
                int i2 = 24 / 0;
            }
            return header;
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int counter = stepA;
            int i = counter + 95;
            stepB = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            // Tests the raw field rather than getHeader, because the getter turns null into the
            // default and an empty header would then be written.
            if (header != null) {
                counter += 45;
                stepB = counter % 128;
                codedOutputStream.writeMessage(1, getHeader());
            }
            if (trailer != null) {
                codedOutputStream.writeMessage(2, getTrailer());
            }
            int i1 = stepB + 75;
            stepA = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final int getSerializedSize() {
            int i = stepA + 25;
            stepB = i % 128;
            int size = this.memoizedSerializedSize;
            if (i % 2 == 0) {
                int i2 = 40 / 0;
            }
            if (size != -1) {
                return size;
            }
            int total;
            if (header != null) {
                // computeMessageSize counts the tag, the length prefix and the nested size: a
                // header whose own size is 3 bytes costs 1 + 1 + 3 = 5 bytes.
                total = CodedOutputStream.computeMessageSize(1, getHeader()) + 0;
            } else {
                // With both fields unset the total stays 0, matching the zero bytes writeTo
                // writes.
                total = 0;
            }
            if (trailer != null) {
                int i3 = stepA + 31;
                stepB = i3 % 128;
                if (i3 % 2 == 0) {
                    total %= CodedOutputStream.computeMessageSize(5, getTrailer());
                } else {
                    total += CodedOutputStream.computeMessageSize(2, getTrailer());
                }
            }
            this.memoizedSerializedSize = total;
            return total;
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new EnvelopeBody();
                case IS_INITIALIZED:
                    return defaultInstance;
                // Nothing needs freezing here because both fields are message references, not
                // mutable lists.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new EnvelopeBodyBuilder((byte) 0);
                // Lets the visitor pick each field's result from this message's value and other's
                // value, then returns this message as the merged result.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    EnvelopeBody other = (EnvelopeBody) obj2;
                    this.header = (ValueList) visitor.visitMessage(this.header, other.header);
                    this.trailer = (ItemList) visitor.visitMessage(this.trailer, other.trailer);
                    MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Loops over tags until readTag returns 0 at end of input; tag 10 is field 1 and
                // tag 18 is field 2, each being the field number shifted left by 3 and ORed with
                // wire type 2 (1<<3|2 = 10, 2<<3|2 = 18).
                case MERGE_FROM_STREAM: {
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int p = codedInputStream.readTag();
                            if (p != 0) {
                                if (p == 10) {
                                    GeneratedMessageLite.Builder builder = null;
                                    // A header read earlier is turned into a builder first, so a
                                    // second field 1 record in the same stream merges into the
                                    // first instead of replacing it.
                                    if (this.header != null) {
                                        builder = (ValueList.ValueListBuilder) this.header.toBuilder();
                                    }
                                    this.header =
                                            (ValueList)
                                                    codedInputStream.readMessage(
                                                            ValueList.getParser(), registry);
                                    if (builder != null) {
                                        builder.mergeFrom(this.header);
                                        // buildPartial returns the merged result without checking
                                        // required fields, so a message still being parsed can
                                        // hold it.
                                        this.header = (ValueList) builder.buildPartial();
                                    }
                                    continue;
                                }
                                if (p == 18) {
                                    GeneratedMessageLite.Builder builder = null;
                                    // Same merge rule for field 2: an earlier trailer is combined
                                    // with the newly read one.
                                    if (this.trailer != null) {
                                        builder = (ItemList.ItemListBuilder) this.trailer.toBuilder();
                                    }
                                    this.trailer =
                                            (ItemList)
                                                    codedInputStream.readMessage(
                                                            ItemList.getParser(), registry);
                                    if (builder != null) {
                                        builder.mergeFrom(this.trailer);
                                        this.trailer = (ItemList) builder.buildPartial();
                                    }
                                    continue;
                                }
                                // Any other tag is skipped and its data discarded; skipField
                                // returns false for an end-group tag, which ends the loop like end
                                // of input.
                                if (codedInputStream.skipField(p)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // A plain IOException is converted to InvalidProtocolBufferException
                            // with the same message, so both paths carry the same exception type.
                            InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                            e3.setUnfinishedMessage(this);
                            throw new RuntimeException(e3);
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                // Double-checked locking: the outer read skips the lock once the parser exists,
                // and the second check inside the lock stops two racing threads from each creating
                // one.
                case GET_PARSER:
                    if (parser == null) {
                        synchronized (EnvelopeBody.class) {
                            if (parser == null) {
                                // The parser builds each parsed message starting from the default
                                // instance.
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            }
                        }
                    }
                    return parser;
                default:
                    // Method kinds not handled above are rejected.
                    throw new UnsupportedOperationException();
            }
            return defaultInstance;
        }

        /**
         * Builder for the body; it adds no setters of its own, and the casts in the
         * MERGE_FROM_STREAM cases rely on toBuilder returning this type through NEW_BUILDER.
         */
        public static final class EnvelopeBodyBuilder extends GeneratedMessageLite.Builder
                implements SerializableKeyView {
            private EnvelopeBodyBuilder() {
                super(EnvelopeBody.builderDefault());
            }

            /**
             * Called from dynamicMethod's NEW_BUILDER case; the byte argument is unused and only
             * gives this constructor a different signature from the private one.
             */
            EnvelopeBodyBuilder(byte b) {
                this();
            }
        }

        /**
         * Message with one repeated field 1 of CounterHolder entries; the body stores it as the
         * trailer.
         */
        public static final class ItemList extends GeneratedMessageLite implements ItemListView {
            private static volatile Parser parser;
            private static int stepB = 1;
            /**
             * Created during field initialization, before the static block below freezes it.
             */
            private static final ItemList defaultInstance = new ItemList();
            private static int stepA;
            /**
             * Starts as the shared empty list, which rejects changes; parsing swaps in a mutable
             * copy before the first add.
             */
            private Internal.ProtobufList items = emptyProtobufList();

            static {
                // makeImmutable reaches the MAKE_IMMUTABLE case, which freezes items on the
                // default instance.
                defaultInstance.makeImmutable();
                int i = stepB + 63;
                stepA = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
            }

            private ItemList() {
            }

            /**
             * Used by getTrailer when the body has no trailer.
             */
            public static ItemList getDefaultInstance() {
                int i = stepA + 7;
                stepB = i % 128;
                ItemList instance;
                if (i % 2 != 0) {
                    instance = defaultInstance;
                } else {
                    instance = defaultInstance;
                    int i2 = 2 / 0;
                }
                return instance;
            }

            /**
             * Used by the body's MERGE_FROM_STREAM case to read field 2.
             */
            public static Parser getParser() {
                int i = stepA + 85;
                stepB = i % 128;
                if (i % 2 == 0) {
                    defaultInstance.getParserForType();
                    throw null;
                }
                return defaultInstance.getParserForType();
            }

            // Default instance handed to builders.
            static ItemList builderDefault() {
                int i = stepA + 125;
                stepB = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                return defaultInstance;
            }

            /**
             * Returns the internal list itself: on a frozen message it rejects changes, while on
             * an instance still being parsed it is the live list.
             */
            public final List getItems() {
                int i = stepA + 123;
                int i1 = i % 128;
                stepB = i1;
                if (i % 2 == 0) {
                    throw null;
                }
                Internal.ProtobufList items = this.items;
                i1 += 87;
                stepA = i1 % 128;
                return items;
            }

            @Override
            public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                int i = stepB + 27;
                stepA = i % 128;
                int index = 0;
                while (index < items.size()) {
                    int i2 = stepA + 111;
                    stepB = i2 % 128;
                    if (i2 % 2 == 0) {
                        codedOutputStream.writeMessage(0, (MessageLite) items.get(index));
                        index += 104;
                        continue;
                    }
                    codedOutputStream.writeMessage(1, (MessageLite) items.get(index));
                    index++;
                }
            }

            @Override
            public final int getSerializedSize() {
                int counter = stepB;
                int i = counter + 55;
                stepA = i % 128;
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    counter += 101;
                    stepA = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    return size;
                }
                int total = 0;
                for (int index = 0; index < items.size(); index++) {
                    total += CodedOutputStream.computeMessageSize(1, (MessageLite) items.get(index));
                }
                this.memoizedSerializedSize = total;
                return total;
            }

            @Override
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ItemList();
                    case IS_INITIALIZED:
                        return defaultInstance;
                    case MAKE_IMMUTABLE:
                        // Freezes the repeated list so a finished message cannot be changed
                        // through getItems.
                        this.items.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new ItemListBuilder((byte) 0);
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                        ItemList other = (ItemList) obj2;
                        // Lets the visitor combine this list with other's and stores the result in
                        // place of the old list.
                        this.items = visitor.visitList(this.items, other.items);
                        MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream codedInputStream = (CodedInputStream) obj;
                        ExtensionRegistryLite registry = (ExtensionRegistryLite) obj2;
                        boolean done = false;
                        while (!done) {
                            try {
                                int p = codedInputStream.readTag();
                                if (p != 0) {
                                    // Capacity for the first mutable copy when the current list is
                                    // empty.
                                    int capacity = 10;
                                    if (p == 10) {
                                        // The list in place may be the frozen shared empty list or
                                        // a frozen copy, so a mutable copy is made before adding;
                                        // its capacity is twice the current size, so 5 entries
                                        // give room for 10 and 0 entries give the default 10.
                                        if (!this.items.isModifiable()) {
                                            Internal.ProtobufList items = this.items;
                                            int size = items.size();
                                            if (size != 0) {
                                                capacity = size * 2;
                                            }
                                            this.items = items.mutableCopyWithCapacity(capacity);
                                        }
                                        // Each tag 10 record adds exactly one entry, parsed with
                                        // CounterHolder's default instance as prototype, so
                                        // entries keep their order in the stream.
                                        this.items.add(
                                                (CounterHolder)
                                                        codedInputStream.readMessage(
                                                                CounterHolder.getDefaultInstance(), registry));
                                        continue;
                                    }
                                    // Unknown tags are skipped; an end-group tag makes skipField
                                    // return false and ends parsing.
                                    if (codedInputStream.skipField(p)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e2) {
                                InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                                e3.setUnfinishedMessage(this);
                                throw new RuntimeException(e3);
                            }
                        }
                        break;
                    }
                    case GET_DEFAULT_INSTANCE:
                        break;
                    case GET_PARSER:
                        // Same double-checked lazy creation as the body's parser, locked on
                        // ItemList's own class.
                        if (parser == null) {
                            synchronized (ItemList.class) {
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
                return defaultInstance;
            }

            /**
             * Builder for ItemList, created by NEW_BUILDER and started from ItemList's default
             * instance.
             */
            public static final class ItemListBuilder extends GeneratedMessageLite.Builder
                    implements ItemListView {
                private ItemListBuilder() {
                    super(ItemList.builderDefault());
                }

                ItemListBuilder(byte b) {
                    this();
                }
            }
        }

        /**
         * Message with one repeated field 1 of CounterHolder entries; the body stores it as the
         * header.
         */
        public static final class ValueList extends GeneratedMessageLite implements ValueListView {
            private static volatile Parser parser;
            private static int stepA;
            private static final ValueList defaultInstance;
            private static int stepB;
            /**
             * Starts as the shared empty list; parsing copies it into a mutable list before
             * adding.
             */
            private Internal.ProtobufList values = emptyProtobufList();

            static {
                stepB = 1;
                // The default is created and frozen inside the static block, after stepB receives
                // its starting value of 1.
                defaultInstance = new ValueList();
                defaultInstance.makeImmutable();
                int i = stepA + 1;
                stepB = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
            }

            private ValueList() {
            }

            /**
             * Used by the body's MERGE_FROM_STREAM case to read field 1.
             */
            public static Parser getParser() {
                int i = stepA + 89;
                stepB = i % 128;
                Parser result = defaultInstance.getParserForType();
                int i2 = stepB + 15;
                stepA = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
                return result;
            }

            /**
             * Used by getHeader when the body has no header.
             */
            public static ValueList getDefaultInstance() {
                int counter = stepA;
                int i = counter + 103;
                stepB = i % 128;
                ValueList instance = defaultInstance;
                int i2 = counter + 57;
                stepB = i2 % 128;
                if (i2 % 2 != 0) {
                    return instance;
                }
                int i3 = 58 / 0;
                return instance;
            }

            // Default instance handed to builders.
            static ValueList builderDefault() {
                int i = stepB + 33;
                stepA = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return defaultInstance;
            }

            @Override
            public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                int i = stepB + 29;
                stepA = i % 128;
                int index = 0;
                while (index < values.size()) {
                    int i2 = stepA + 85;
                    stepB = i2 % 128;
                    if (i2 % 2 != 0) {
                        codedOutputStream.writeMessage(1, (MessageLite) values.get(index));
                        index++;
                        continue;
                    }
                    codedOutputStream.writeMessage(1, (MessageLite) values.get(index));
                    index += 81;
                }
            }

            @Override
            public final int getSerializedSize() {
                // A value other than -1 means the size was computed before and is returned without
                // walking the list.
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    int i = stepB + 39;
                    stepA = i % 128;
                    return size;
                }
                int index = 0;
                int total = 0;
                while (index < values.size()) {
                    int i2 = stepA + 53;
                    stepB = i2 % 128;
                    if (i2 % 2 == 0) {
                        total <<= CodedOutputStream.computeMessageSize(0, (MessageLite) values.get(index));
                        index += 108;
                        continue;
                    }
                    // Each entry adds tag, length prefix and its own size: an entry of 7 bytes
                    // adds 1 + 1 + 7 = 9.
                    total += CodedOutputStream.computeMessageSize(1, (MessageLite) values.get(index));
                    index++;
                }
                // Caching the total lets repeated serialization skip the walk over values.
                this.memoizedSerializedSize = total;
                return total;
            }

            @Override
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ValueList();
                    case IS_INITIALIZED:
                        return defaultInstance;
                    case MAKE_IMMUTABLE:
                        // Freezes the repeated list so getValues on a finished message cannot
                        // change it.
                        this.values.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new ValueListBuilder((byte) 0);
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                        ValueList other = (ValueList) obj2;
                        // Lets the visitor combine this list with other's and stores the result in
                        // place of the old list.
                        this.values = visitor.visitList(this.values, other.values);
                        MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream codedInputStream = (CodedInputStream) obj;
                        ExtensionRegistryLite registry = (ExtensionRegistryLite) obj2;
                        boolean done = false;
                        while (!done) {
                            try {
                                int p = codedInputStream.readTag();
                                if (p != 0) {
                                    int capacity = 10;
                                    // Tag 10 is field 1 with wire type 2; each record adds one
                                    // entry, after making the list mutable with doubled capacity
                                    // (for example 3 entries give 6, none give 10).
                                    if (p == 10) {
                                        if (!this.values.isModifiable()) {
                                            Internal.ProtobufList values = this.values;
                                            int size = values.size();
                                            if (size != 0) {
                                                capacity = size * 2;
                                            }
                                            this.values = values.mutableCopyWithCapacity(capacity);
                                        }
                                        this.values.add(
                                                (CounterHolder)
                                                        codedInputStream.readMessage(
                                                                CounterHolder.getDefaultInstance(), registry));
                                        continue;
                                    }
                                    // Unknown tags are skipped; an end-group tag makes skipField
                                    // return false and ends parsing.
                                    if (codedInputStream.skipField(p)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e2) {
                                InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                                e3.setUnfinishedMessage(this);
                                throw new RuntimeException(e3);
                            }
                        }
                        break;
                    }
                    case GET_DEFAULT_INSTANCE:
                        break;
                    case GET_PARSER:
                        // Same double-checked lazy creation, locked on ValueList's own class.
                        if (parser == null) {
                            synchronized (ValueList.class) {
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
                return defaultInstance;
            }

            /**
             * Returns the internal list itself, not a copy.
             */
            public final List getValues() {
                int i = stepB + 23;
                stepA = i % 128;
                Internal.ProtobufList values;
                if (i % 2 != 0) {
                    values = this.values;
                    int i2 = 41 / 0;
                } else {
                    values = this.values;
                }
                return values;
            }

            /**
             * Builder for ValueList, created by NEW_BUILDER and started from ValueList's default
             * instance.
             */
            public static final class ValueListBuilder extends GeneratedMessageLite.Builder
                    implements ValueListView {
                private ValueListBuilder() {
                    super(ValueList.builderDefault());
                }

                ValueListBuilder(byte b) {
                    this();
                }
            }
        }
    }

    /**
     * Builder for the outer message; the base builder starts from the instance returned by
     * builderDefault.
     */
    public static final class EnvelopeBuilder extends GeneratedMessageLite.Builder
            implements MarkerExtension {
        private EnvelopeBuilder() {
            super(EnvelopeMessage.builderDefault());
        }

        /**
         * Called from dynamicMethod's NEW_BUILDER case; the byte argument is unused and only
         * separates it from the private constructor.
         */
        EnvelopeBuilder(byte b) {
            this();
        }
    }

    // Default instance handed to builders.
    static EnvelopeMessage builderDefault() {
        int i = stepB + 115;
        stepA = i % 128;
        EnvelopeMessage instance;
        if (i % 2 == 0) {
            instance = defaultInstance;
        } else {
            instance = defaultInstance;
            int i2 = 63 / 0;
        }
        return instance;
    }

    /**
     * Returns the stored body or, when field 1 was absent, the body's shared default, so callers
     * can reach getHeader and getTrailer without a null check.
     */
    public final EnvelopeBody getPayload() {
        int i = stepA + 121;
        int i1 = i % 128;
        stepB = i1;
        int i2 = i % 2;
        EnvelopeBody payload = this.payload;
        if (payload == null) {
            i1 += 125;
            stepA = i1 % 128;
            if (i1 % 2 != 0) {
                EnvelopeBody.getDefaultInstance();
                throw null;
            }
            EnvelopeBody instance = EnvelopeBody.getDefaultInstance();
            int i3 = stepA + 81;
            stepB = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return instance;
        }
        return payload;
    }

    /**
     * Parses a whole message from the bytes with the default instance as prototype; malformed
     * input surfaces as InvalidProtocolBufferException, and empty input makes readTag return 0 at
     * once, leaving payload unset.
     */
    public static EnvelopeMessage parseFrom(ByteString source) throws InvalidProtocolBufferException {
        int i = stepB + 15;
        stepA = i % 128;
        int i2 = i % 2;
        EnvelopeMessage message = (EnvelopeMessage) GeneratedMessageLite.parseFrom(defaultInstance, source);
        int i3 = stepA + 5;
        stepB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 82 / 0;
        }
        return message;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (payload != null) {
            int i = stepB + 39;
            stepA = i % 128;
            codedOutputStream.writeMessage(1, getPayload());
            int i2 = stepB + 19;
            stepA = i2 % 128;
        }
        int i3 = stepB + 29;
        stepA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = stepA + 73;
        stepB = i % 128;
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            int total = 0;
            if (payload != null) {
                total = 0 + CodedOutputStream.computeMessageSize(1, getPayload());
                int i2 = stepA + 73;
                stepB = i2 % 128;
            }
            this.memoizedSerializedSize = total;
            return total;
        }
        return size;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {

        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EnvelopeMessage();
            case IS_INITIALIZED:
                return defaultInstance;
            // Nothing to freeze: the only field is a message reference.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new EnvelopeBuilder((byte) 0);
            // Lets the visitor decide the payload from this message's and other's values, then
            // returns this message.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                EnvelopeMessage other = (EnvelopeMessage) obj2;
                this.payload = (EnvelopeBody) visitor.visitMessage(this.payload, other.payload);
                MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads tags until end of input; tag 10 carries the body as field 1, and anything else
            // is skipped.
            case MERGE_FROM_STREAM: {
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        int p = codedInputStream.readTag();
                        if (p != 0) {
                            if (p == 10) {
                                GeneratedMessageLite.Builder builder = null;
                                // An earlier payload becomes a builder so that a repeated field 1
                                // record merges into it rather than replacing it.
                                if (this.payload != null) {
                                    builder = (EnvelopeBody.EnvelopeBodyBuilder) this.payload.toBuilder();
                                }
                                // The body's parser reads the nested bytes, which in turn parses
                                // header and trailer through their own parsers.
                                this.payload =
                                        (EnvelopeBody)
                                                codedInputStream.readMessage(
                                                        EnvelopeBody.getParser(), registry);
                                if (builder != null) {
                                    builder.mergeFrom(this.payload);
                                    this.payload = (EnvelopeBody) builder.buildPartial();
                                }
                                continue;
                            }
                            // Unknown fields are skipped and discarded; an end-group tag stops the
                            // loop.
                            if (codedInputStream.skipField(p)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                        e3.setUnfinishedMessage(this);
                        throw new RuntimeException(e3);
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Same double-checked lazy creation as the nested parsers, locked on
                // EnvelopeMessage's class.
                if (parser == null) {
                    synchronized (EnvelopeMessage.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    static {
        // The outer default instance is created and frozen here; getPayload, the builder and
        // parseFrom all start from it.
        EnvelopeMessage instance = new EnvelopeMessage();
        defaultInstance = instance;
        instance.makeImmutable();
        int i = stepA + 29;
        stepB = i % 128;
        int i2 = i % 2;
    }
}
