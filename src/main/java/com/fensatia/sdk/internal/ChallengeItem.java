/*
 * A protobuf-lite message with no fields. dynamicMethod answers the runtime's requests for
 * instances, builders, the parser and the default instance, and its stream merge reads and
 * discards every tag until the input ends. writeTo writes nothing and the size is always 0, so
 * every instance serializes to zero bytes. The shared immutable default instance is built once in
 * the static block and backs both the parser and the builder.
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
 * One item of a {@link ChallengeMessage} (its repeated field 4), a protobuf-lite message. No
 * caller reads a field of it, so it declares none: parsing skips every field it meets and it
 * serializes to nothing. Written from its caller.
 */
public final class ChallengeItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Made lazily under the class lock; it is volatile so that a thread seeing it non-null also
     * sees it fully built.
     */
    private static volatile Parser parser;
    private static final ChallengeItem defaultInstance;

    private ChallengeItem() {
    }

    public static ChallengeItem getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
    }

    @Override
    public final int getSerializedSize() {
        // -1 is the runtime's marker for a size not yet computed; with no fields the size is 0,
        // and it is cached on the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        this.memoizedSerializedSize = 0;
        return 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChallengeItem();
            // A non-null answer tells the runtime the message is initialized; with no required
            // fields it always is.
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg;
                boolean done = false;
                // readTag returns 0 at the end of the input, and skipField returns false at an
                // end-group tag; either one stops the loop. Every other field is skipped, so
                // unknown data is dropped.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0 || !input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failures attach this partial message and leave wrapped in
                        // RuntimeException, since dynamicMethod declares no checked exception.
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
                    synchronized (ChallengeItem.class) {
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
        // makeImmutable marks the shared default instance read-only before any caller can reach
        // it.
        defaultInstance = new ChallengeItem();
        defaultInstance.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private Builder() {
            super(ChallengeItem.defaultInstance);
        }
    }
}
