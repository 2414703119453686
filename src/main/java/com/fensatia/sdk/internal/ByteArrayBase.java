/*
 * A message type that wraps one byte array and writes it as tag 10, a varint length and the raw
 * bytes. fromBytes builds payloads from raw data and keeps one shared instance for each
 * single-byte value below 12.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public abstract class ByteArrayBase extends LiteMessage {
    byte[] value;
    private static ByteArrayPayload[] enumCache = new ByteArrayPayload[12];

    public ByteArrayBase( byte[] value) {
        this.value = value;
    }

    /**
     * The layout written here must match what getSerializedSize counts: one tag byte, the length
     * prefix, then the payload.
     */
    @Override
    final void writeTo(Asn1Writer out) throws IOException {
        byte[] _v = this.value;
        out.writeByte(10);
        out.writeVarint(_v.length);
        out.out.write(_v);
    }

    @Override
    final int getSerializedSize() {
        int size = 0;
        byte[] _v = this.value;
        // One byte for the tag, bytesNeeded for the length prefix, then the payload itself. For a
        // 3-byte value this is 1 + bytesNeeded(3) + 3.
        size += 1 + StreamUtil.bytesNeeded(_v.length) + _v.length;
        return size;
    }

    @Override
    public int hashCode() {
        return ArrayUtils.hash(this.value) ^ 0;
    }

    /**
     * Equality depends only on byte content, which matches hashCode, since that also hashes only
     * the array.
     */
    @Override
    final boolean isEqualTo(LiteMessage _that) {
        if(!(_that instanceof ByteArrayBase)) {
            return false;
        } else {
            ByteArrayBase _o = (ByteArrayBase)_that;
            return ArrayUtils.equalsBytes(this.value, _o.value);
        }
    }

    @Override
    final boolean isInitialized() {
        return false;
    }

    static ByteArrayPayload fromBytes( byte[] data) {
        // Values longer than one byte always get a new payload, and an empty array is rejected
        // with an exception.
        if(data.length > 1) {
            return new ByteArrayPayload(ArrayUtils.copy(data));
        } else if(data.length == 0) {
            throw new IllegalArgumentException("ENUMERATED has zero length");
        } else {
            // The single byte is read unsigned, so 0xFF becomes 255 and falls outside the cache.
            // For example, {3} returns the same cached payload on every call, while {12} returns a
            // new one each time.
            int n = data[0] & 0xFF;
            if(n >= enumCache.length) {
                return new ByteArrayPayload(ArrayUtils.copy(data));
            } else {
                ByteArrayPayload ret = enumCache[n];
                if(null == ret) {
                    ret = new ByteArrayPayload(ArrayUtils.copy(data));
                    // Cached payloads are shared by every caller that passes the same byte, so
                    // their value arrays must not be changed.
                    enumCache[n] = ret;
                }
                return ret;
            }
        }
    }

}
