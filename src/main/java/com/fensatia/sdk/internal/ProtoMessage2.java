/*
 * Holds a protobuf-lite message with one repeated bytes field, number 1, stored in a ProtobufList
 * that is replaced by a mutable copy before any write. Builders start from the shared, frozen
 * DEFAULT_INSTANCE, call copyOnWrite and then append through the private addAll.
 * GeneratedMessageLite drives construction, merging, parsing, freezing and parser creation through
 * dynamicMethod. writeTo and getSerializedSize encode the list as one length-delimited entry per
 * element, in list order.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Lite message with one repeated ByteString field, number 1.
 */
public final class ProtoMessage2 extends GeneratedMessageLite implements MessageLite {

    /**
     * Backing list for field 1. It starts as the shared empty list and may be immutable, so
     * writers must first go through ensureCapacity or the parse case's own copy step.
     */
    private Internal.ProtobufList list2;
    /**
     * Shared empty message, frozen in the static block; builders and the default-instance parser
     * start from it.
     */
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod with double-checked locking; volatile makes a parser built
     * on one thread visible to other threads.
     */
    private static volatile Parser PARSER;
    private static int counterB = 1;
    private static int counterA;

    private ProtoMessage2() {
        this.list2 = emptyProtobufList();
    }

    /**
     * Appends every element of values to list2. A null iterable throws NullPointerException after
     * list2 has been made mutable but before any element is added.
     */
    private void addAll(Iterable values) {
        int loopVarTwo = counterB + 107;
        counterA = loopVarTwo % 128;
        int loopVarOne = loopVarTwo % 2;
        ensureCapacity();
        Collection target = this.list2;
        if (values == null) {
            throw null;
        }
        // LazyStringList instances and other collections are checked by Guards.Checks.validate and
        // then added in one bulk addAll call.
        if (values instanceof com.google.protobuf.LazyStringList) {
            Guards.Checks.validate(((com.google.protobuf.LazyStringList) values).getUnderlyingElements());
            target.addAll((Collection<? extends ByteString>) values);
        } else if (values instanceof Collection) {
            int loopVarFour = counterB + 115;
            counterA = loopVarFour % 128;
            int loopVarSix = loopVarFour % 2;
            Guards.Checks.validate(values);
            target.addAll((Collection<? extends ByteString>) values);
            if (loopVarSix != 0) {
                int loopVarTen = 35 / 0;
            }
        } else {
            // Any other iterable is copied one element at a time. A null element throws
            // NullPointerException, and the elements before it stay in the list.
            Iterator<? extends ByteString> iterator = values.iterator();
            while (iterator.hasNext()) {
                int loopVarEight = counterA + 19;
                counterB = loopVarEight % 128;
                int loopVarSeven = loopVarEight % 2;
                ByteString value = iterator.next();
                if (value == null) {
                    throw null;
                }
                target.add(value);
            }
            int loopVarFive = counterA + 105;
            counterB = loopVarFive % 128;
            if (loopVarFive % 2 == 0) {
                int loopVarThree = 33 / 0;
            }
        }
    }

    /**
     * Replaces an immutable list2 with a mutable copy and leaves an already modifiable list as it
     * is. The new capacity is 10 for an empty list and twice the size otherwise; for example, a
     * frozen list of 4 elements becomes a mutable copy with room for 8.
     */
    private void ensureCapacity() {
        int loopVarThree = counterA + 93;
        counterB = loopVarThree % 128;
        if (loopVarThree % 2 == 0) {
            this.list2.isModifiable();
            throw null;
        }
        boolean loopVarFour;
        if (!this.list2.isModifiable()) {
            loopVarFour = true;
        } else {
            loopVarFour = false;
        }
        if (loopVarFour) {
            Internal.ProtobufList oldList = this.list2;
            int length = oldList.size();
            if (length == 0) {
                int loopVarTwo = counterA + 27;
                counterB = loopVarTwo % 128;
                int loopVarFive = loopVarTwo % 2;
                length = 10;
            } else {
                length = length * 2;
            }
            this.list2 = oldList.mutableCopyWithCapacity(length);
        }
        int loopVarSeven = counterB + 81;
        counterA = loopVarSeven % 128;
        int loopVarSix = loopVarSeven % 2;
    }

    /**
     * Returns list2 itself, not a copy, so callers see any later changes to it.
     */
    private List<ByteString> getList() {
        int loopVarTwo = counterB + 103;
        int loopVarThree = loopVarTwo % 128;
        counterA = loopVarThree;
        if (loopVarTwo % 2 != 0) {
            throw null;
        }
        Internal.ProtobufList loopVarNine = this.list2;
        loopVarThree += 111;
        counterB = loopVarThree % 128;
        int loopVarFour = loopVarThree % 2;
        return loopVarNine;
    }

    public static ProtoMessageBuilder newBuilder() {
        int loopVarEight = counterB + 111;
        counterA = loopVarEight % 128;
        int loopVarOne = loopVarEight % 2;
        // newBuilderForType dispatches to dynamicMethod, whose builder case returns a
        // ProtoMessageBuilder, so this cast holds.
        ProtoMessageBuilder builder = (ProtoMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
        int loopVarFive = counterA + 79;
        counterB = loopVarFive % 128;
        int loopVarFour = loopVarFive % 2;
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        int loopVarOne = counterA + 7;
        int loopVarTwo = counterB = loopVarOne % 128;
        int loopVarThree = loopVarOne % 2;
        int loopVarFour = loopVarTwo + 107;
        counterA = loopVarFour % 128;
        int loopVarFive = loopVarFour % 2;
        // Writes the elements in list order, each as field 1 followed by a length-prefixed
        // ByteString; an empty list writes nothing.
        for (int i = 0; i < this.list2.size(); i++) {
            int loopVarSix = counterB + 45;
            counterA = loopVarSix % 128;
            int loopVarSeven = loopVarSix % 2;
            output.writeBytes(1, (ByteString) this.list2.get(i));
            int loopVarEight = counterB + 91;
            counterA = loopVarEight % 128;
            int loopVarNine = loopVarEight % 2;
        }
    }

    @Override
    public final int getSerializedSize() {
        int current = counterB;
        int loopVarOne = current + 97;
        int loopVarTwo = loopVarOne % 128;
        counterA = loopVarTwo;
        int loopVarThree = loopVarOne % 2;
        // memoizedSerializedSize of -1 means the size has not been computed yet. A cached value is reused,
        // so the list must not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            current += 89;
            counterA = current % 128;
            if (current % 2 != 0) {
                throw null;
            }
            return size;
        }
        loopVarTwo += 77;
        counterB = loopVarTwo % 128;
        int loopVarFour = loopVarTwo % 2;
        int found = 0;
        // computeBytesSizeNoTag counts the varint length prefix plus the content bytes of each
        // element.
        for (int i = 0; i < this.list2.size(); i++) {
            int loopVarFive = counterB + 95;
            counterA = loopVarFive % 128;
            int loopVarSix = loopVarFive % 2;
            found += CodedOutputStream.computeBytesSizeNoTag((ByteString) this.list2.get(i));
        }
        // Adds one tag byte per element, because field 1 with wire type 2 encodes as the single
        // byte 10. For elements of 3 and 200 bytes: 1+3 plus 2+200 gives 206, and 2 tag bytes
        // bring the total to 208, which is then cached.
        return this.memoizedSerializedSize = found + 0 + this.getList().size() * 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object firstArg, Object secondArg) {
        GeneratedMessageLite.Visitor visitor = null;
        ProtoMessage2 message;
        switch (MessageSwitchMap.$SwitchMap$com$fensatia$sdk$internal$GeneratedLiteMessage$Invocation[op.ordinal()]) {
            case 1 -> {
                return new ProtoMessage2();
            }
            case 2 -> {
                return DEFAULT_INSTANCE;
            }
            case 3 -> {
                // Freezes the list so the message can be shared; any later write needs a mutable
                // copy.
                this.list2.makeImmutable();
                return null;
            }
            case 4 -> {
                return new ProtoMessageBuilder();
            }
            case 5 -> {
                visitor = (GeneratedMessageLite.Visitor) firstArg;
                message = (ProtoMessage2) secondArg;
                // visitList combines this message's list with the other message's list, and the
                // result replaces list2.
                this.list2 = visitor.visitList(this.list2, message.list2);
                GeneratedMessageLite.Visitor holder = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case 6 -> {
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) secondArg;
                // Reads tags until the end of input (tag 0) or until skipField reports an
                // end-group tag. Unknown fields are skipped, not kept.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0 -> done = true;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), one
                            // length-delimited ByteString. The list is grown with the same
                            // 10-or-double rule as ensureCapacity.
                            case 10 -> {
                                if (!this.list2.isModifiable()) {
                                    Internal.ProtobufList current = this.list2;
                                    int size = current.size();
                                    this.list2 = current.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                                }

                                this.list2.add(input.readBytes());
                            }
                            default -> {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException exception) {
                        // Parse errors carry the partly filled message and are rethrown wrapped in
                        // a RuntimeException. I/O errors are first converted to
                        // InvalidProtocolBufferException with the same message.
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    } catch (IOException ex) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(ex.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
            }
            case 7 -> {
            }
            case 8 -> {
                if (PARSER == null) {
                    synchronized (ProtoMessage2.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            }
            default -> throw new UnsupportedOperationException();
        }

        // Reached only by the parse arm and by case 7, which both end without a return.
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is frozen at class load, so code holding it cannot add elements to
        // the shared empty list.
        DEFAULT_INSTANCE = new ProtoMessage2();
        DEFAULT_INSTANCE.makeImmutable();
        int loopVarTwo = counterB + 45;
        counterA = loopVarTwo % 128;
        if (loopVarTwo % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds ProtoMessage2 values by changing a private copy of the message held by the base
     * Builder.
     */
    public static final class ProtoMessageBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
        private static int counterA = 0;
        private static int counterB = 1;

        private ProtoMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public final ProtoMessageBuilder addAll(Iterable<? extends ByteString> values) {
            int loopVarSeven = counterB + 71;
            counterA = loopVarSeven % 128;
            boolean loopVarOne = loopVarSeven % 2 != 0;
            // copyOnWrite swaps the shared instance for a private copy before it is changed, so
            // messages that were already built stay unchanged.
            copyOnWrite();
            if (loopVarOne) {
                ((ProtoMessage2) this.instance).addAll(values);
                throw null;
            }
            ((ProtoMessage2) this.instance).addAll(values);
            // Returns this so that calls can be chained.
            return this;
        }
    }
}
