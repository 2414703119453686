/*
 * Holds one record of protocol material: the payload, digest and nonce bytes, two key holders, and
 * a clock offset in milliseconds. It also records when it was created. Equality and hashing cover
 * every field, and toString reports the payload in hex with its current age.
 */
package com.fensatia.sdk.internal;

public final class TimeOffsetRecord {
    /**
     * Set from the system clock at construction and compared in equals, so records created in
     * different milliseconds are never equal.
     */
    public long createdAt;
    /**
     * Defaults to an empty array, while digest and nonce default to null; the ArrayUtil helpers
     * receive both cases.
     */
    public byte[] payload = new byte[0];
    public byte[] digest = null;
    public byte[] nonce = null;
    /**
     * Printed as the current-time offset in toString.
     */
    public long timeOffset = 0;
    public ByteArrayHolder payloadKey;
    public ByteArrayHolder digestKey;

    public TimeOffsetRecord() {
        this.createdAt = System.currentTimeMillis();
    }

    public final byte[] getPayload() {
        return this.payload;
    }

    public final byte[] getDigest() {
        return this.digest;
    }

    public final byte[] getNonce() {
        return this.nonce;
    }

    /**
     * The initial client symmetric packet the server handed over (digest), which the client's
     * Finished packet sends back.
     */
    public final byte[] getInitialPacket() {
        return this.digest;
    }

    /**
     * The server's Finished must begin with the initial client symmetric packet.
     */
    public final byte[] expectedFinished() {
        return this.digest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (TimeOffsetRecord.class != obj.getClass()) {
            return false;
        }
        TimeOffsetRecord other = (TimeOffsetRecord) obj;
        // Fields are compared in the same order hashCode folds them: time, payload, payload key,
        // digest, digest key, nonce, offset.
        if (this.createdAt != other.createdAt || !ArrayUtil.areEqual(this.payload, other.payload)) {
            return false;
        }
        ByteArrayHolder ownPayloadKey = this.payloadKey;
        ByteArrayHolder otherPayloadKey = other.payloadKey;
        // Null-safe comparison: two null holders match, while a null and a non-null holder do not.
        if (!(ownPayloadKey == otherPayloadKey || (ownPayloadKey != null && ownPayloadKey.equals(otherPayloadKey)))) {
            return false;
        }
        if (!ArrayUtil.areEqual(this.digest, other.digest)) {
            return false;
        }
        ByteArrayHolder ownDigestKey = this.digestKey;
        ByteArrayHolder otherDigestKey = other.digestKey;
        if (ownDigestKey == otherDigestKey || (ownDigestKey != null && ownDigestKey.equals(otherDigestKey))) {
            return ArrayUtil.areEqual(this.nonce, other.nonce) && this.timeOffset == other.timeOffset;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long created = this.createdAt;
        // Each long is folded by XOR-ing its high and low 32 bits. Each step multiplies by 83
        // before adding the next field, so the field order changes the result.
        int hash = ((((int) (created ^ (created >>> 32))) + 415) * 83 + ArrayUtil.checksum(this.payload)) * 83;
        ByteArrayHolder ownPayloadKey = this.payloadKey;
        // A null key holder contributes 0 to the hash.
        hash = ((hash + (ownPayloadKey != null ? ownPayloadKey.hashCode() : 0)) * 83 + ArrayUtil.checksum(this.digest)) * 83;
        ByteArrayHolder ownDigestKey = this.digestKey;
        hash = ((hash + (ownDigestKey != null ? ownDigestKey.hashCode() : 0)) * 83 + ArrayUtil.checksum(this.nonce)) * 83;
        long offset = this.timeOffset;
        return hash + ((int) (offset ^ (offset >>> 32)));
    }

    @Override
    public final String toString() {
        // The age is measured at call time, so two calls on the same record print different ages.
        return new StringBuffer().append(HexUtil.toHex(this.payload)).append(" Age (ms): ").append(System.currentTimeMillis() - this.createdAt).append(" CurrentTimeMillisOffset: ").append(this.timeOffset).toString();
    }
}
