/*
 * Exposes a shared MessageCodec that turns an ActionParser into a ForwardSyncDto and back by
 * Base64-encoding its serialized bytes. encode and decode are static, so the instance field is
 * only a handle, and decode needs text made with the same Base64 flags.
 */
package com.fensatia.sdk.internal;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

/**
 * Entry point for encoding and decoding objects used within the protocol.
 */
public final class Protocol {
    private static int offset;

    private static int sequence = 1;
    public Protocol() {
        super();
    }
    public static final MessageCodec instance = new MessageCodec((byte) 0);

    /**
     * Encodes/decodes {@link ActionParser}.
     */
    public static final class MessageCodec {
        /**
         * Static counters shared by encode and decode; every update stores a value modulo 128.
         */
        private static int index;
        private static int position = 1;

        /**
         * The marker byte is ignored; this constructor only delegates to the private one.
         */
        public MessageCodec(byte marker) {
            this();
        }

        private MessageCodec() {
            super();
        }
        /**
         * Encodes {@link ActionParser} as a {@link ForwardSyncDto}.
         */
        public static ForwardSyncDto encode(ActionParser action) {
            Intrinsics.checkNotNullParameter(action, "");
            // Flags 10 combine NO_WRAP and URL_SAFE, so there are no line breaks and - and _
            // replace + and /; decode uses the same flags so the text round-trips.
            String protobuf = Base64.encodeToString(action.toByteArray(), 10);
            Intrinsics.checkNotNullExpressionValue(protobuf, "");
            ForwardSyncDto ForwardSyncDto = new ForwardSyncDto(protobuf);
            int i = index + 13;
            position = i % 128;
            return ForwardSyncDto;
        }

        /**
         * Decodes {@link ActionParser} from a {@link ForwardSyncDto}.
         */
        public static ActionParser decode(ForwardSyncDto dto) {
            int i = position + 33;
            index = i % 128;
            Intrinsics.checkNotNullParameter(dto, "");
            ActionParser action = ActionParser.parseFrom(Base64.decode(dto.protobuf, 10));
            Intrinsics.checkNotNullExpressionValue(action, "");
            int i2 = position + 79;
            index = i2 % 128;
            return action;
        }
    }

    static {
        int i = sequence + 25;
        offset = i % 128;
    }
}
