/*
 * encode and toUuidString use the same layout: the most significant long first, both big-endian as
 * ByteBuffer uses by default, so an id encoded here reads back as the same UUID text.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.ByteString;
import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Ids that travel as 16 bytes (device ids, the ids of synced payloads): a UUID, most significant
 * half first. Written from its callers (DeviceListProvider encodes device ids with it; the payload
 * mappers and stores read the ids of payloads back as UUID text).
 */
public final class UuidUtil {
    private UuidUtil() {
    }

    /**
     * The 16 bytes of the UUID, most significant half first.
     */
    public static byte[] encode(UUID uuid) {
        // For example, 00000000-0000-0001-0000-000000000002 gives seven zero bytes, 0x01, seven
        // zero bytes, then 0x02.
        return ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits())
                .putLong(uuid.getLeastSignificantBits()).array();
    }

    /**
     * The UUID text (as UUID.toString gives it) of 16 bytes; any other length is rejected.
     */
    public static String toUuidString(ByteString bytes) {
        if (bytes.size() != 16) {
            throw new IllegalArgumentException("a UUID has 16 bytes, not " + bytes.size());
        }
        ByteBuffer buffer = bytes.asReadOnlyByteBuffer();
        // The two reads must stay in this order: first the most, then the least significant half.
        return new UUID(buffer.getLong(), buffer.getLong()).toString();
    }
}
