/*
 * Immutable value holder for a context: a JWT header as JSON text, a context id, tsgTimestamp,
 * ttlSeconds and the two maps queriesHandset and queriesSg. Every field is final and set once in
 * the constructor. Equality, hashing and toString cover all six fields, and toString labels the
 * object ContextDto. Only queriesSg may be null, and each member that reads it copes with that
 * case.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ResponseSink {
    private static int mix = 0;
    private static int seed = 1;
    private final String contextId;
    /**
     * Kept as raw JSON text; nothing in this class parses it.
     */
    private final String jwtHeaderJson;
    private final Map queriesHandset;
    private final Map queriesSg;
    private final long tsgTimestamp;
    private final long ttlSeconds;

    /**
     * Argument order differs from field declaration order: header, id, timestamp, ttl, handset
     * map, then the Sg map. Swapping the two strings or the two longs would still compile.
     */
    public ResponseSink(String jwtHeaderJson, String contextId, long tsgTimestamp, long ttlSeconds, Map queriesHandset, Map queriesSg) {
        // Null checks cover only the header, the id and the handset map; queriesSg may be null,
        // and the two longs are primitives.
        Intrinsics.checkNotNullParameter(jwtHeaderJson, "");
        Intrinsics.checkNotNullParameter(contextId, "");
        Intrinsics.checkNotNullParameter(queriesHandset, "");
        this.jwtHeaderJson = jwtHeaderJson;
        this.contextId = contextId;
        this.tsgTimestamp = tsgTimestamp;
        this.ttlSeconds = ttlSeconds;
        // The maps are stored as given, so later changes by the caller show through the getters
        // and alter equals and hashCode.
        this.queriesHandset = queriesHandset;
        this.queriesSg = queriesSg;
    }

    public final long getTtlSeconds() {
        int next = seed + 41;
        mix = next % 128;
        if ((next % 2 != 0 ? '[' : 'A') != 'A') {
            throw null;
        }
        return this.ttlSeconds;
    }

    public final long getTsgTimestamp() {
        int next = seed + 9;
        mix = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        long timestamp = this.tsgTimestamp;
        int step = seed + 109;
        mix = step % 128;
        int stepParity = step % 2;
        return timestamp;
    }

    /**
     * May return null, because queriesSg is the one map the constructor does not check.
     */
    public final Map getQueriesSg() {
        int next = seed + 123;
        mix = next % 128;
        int parity = next % 2;
        Map map = this.queriesSg;
        int step = seed + 37;
        mix = step % 128;
        int stepParity = step % 2;
        return map;
    }

    public final String getJwtHeaderJson() {
        int next = seed + 67;
        mix = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.jwtHeaderJson;
    }

    public final String getContextId() {
        int next = mix + 79;
        seed = next % 128;
        int parity = next % 2;
        String id = this.contextId;
        int step = mix + 101;
        seed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return id;
    }

    public final Map getQueriesHandset() {
        int next = seed + 17;
        mix = next % 128;
        int parity = next % 2;
        Map map = this.queriesHandset;
        int step = mix + 5;
        seed = step % 128;
        int stepParity = step % 2;
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int next = seed + 91;
            mix = next % 128;
            int parity = next % 2;
            return true;
        }
        if (!(obj instanceof ResponseSink)) {
            return false;
        }
        // Compares header, id, timestamp, ttl, handset map and Sg map in that order, returning
        // false at the first mismatch; areEqual treats two null queriesSg maps as equal.
        ResponseSink responseSink = (ResponseSink) obj;
        if (!Intrinsics.areEqual(this.jwtHeaderJson, responseSink.jwtHeaderJson)) {
            int next = seed + 115;
            mix = next % 128;
            int parity = next % 2;
            return false;
        }
        if (!Intrinsics.areEqual(this.contextId, responseSink.contextId)) {
            return false;
        }
        if (this.tsgTimestamp != responseSink.tsgTimestamp) {
            return false;
        }
        if (this.ttlSeconds != responseSink.ttlSeconds) {
            int next = mix + 109;
            seed = next % 128;
            int parity = next % 2;
            return false;
        }
        if (!Intrinsics.areEqual(this.queriesHandset, responseSink.queriesHandset)) {
            int next = mix + 35;
            seed = next % 128;
            int parity = next % 2;
            return false;
        }
        if (!Intrinsics.areEqual(this.queriesSg, responseSink.queriesSg)) {
            int next = seed + 65;
            mix = next % 128;
            int parity = next % 2;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int next = seed + 95;
        mix = next % 128;
        int parity = next % 2;
        // Folds the fields with multiplier 31 in the same order as equals:
        // ((((jwt*31+id)*31+ts)*31+ttl)*31+handset)*31+sg. Int overflow wraps silently. Example:
        // if every component hash is 1, the steps give 32, 993, 30784, 954305, then 29583456.
        // Long.valueOf(x).hashCode() is x for small non-negative values, so a timestamp of 5
        // contributes 5.
        int hashCode = (this.queriesHandset.hashCode() + ((((((((this.jwtHeaderJson.hashCode() * 31) + this.contextId.hashCode()) * 31) + Long.valueOf(this.tsgTimestamp).hashCode()) * 31) + Long.valueOf(this.ttlSeconds).hashCode()) * 31))) * 31;
        int queriesSgHash;
        // A null queriesSg contributes 0, which matches equals treating two nulls as equal.
        if (this.queriesSg == null) {
            int step = mix + 15;
            seed = step % 128;
            int stepParity = step % 2;
            queriesSgHash = 0;
        } else {
            queriesSgHash = this.queriesSg.hashCode();
        }
        return hashCode + queriesSgHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Output starts with ContextDto(, not with this class's name.
        sb.append("ContextDto(jwtHeaderJson=");
        sb.append(this.jwtHeaderJson);
        sb.append(", contextId=");
        sb.append(this.contextId);
        sb.append(", tsgTimestamp=");
        sb.append(this.tsgTimestamp);
        sb.append(", ttlSeconds=");
        sb.append(this.ttlSeconds);
        sb.append(", queriesHandset=");
        sb.append(this.queriesHandset);
        sb.append(", queriesSg=");
        sb.append(this.queriesSg);
        sb.append(')');
        String obj = sb.toString();
        int next = seed + 7;
        mix = next % 128;
        int parity = next % 2;
        return obj;
    }
}
