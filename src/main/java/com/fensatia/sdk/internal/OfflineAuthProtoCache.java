/*
 * Holds one offline-auth Message, which may be null, in a mutable slot with value semantics.
 * Equality, hash and string form depend only on that message. The public constructor starts the
 * cache empty by passing through a private marker constructor to the one that stores the message.
 * Callers fill the slot later with setOfflineAuth and read it back with getOfflineAuth.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineAuthProtoCache {
    private static int mix = 0;
    private static int seed = 1;
    /**
     * Null until set, because the public constructor passes no message.
     */
    private Message offlineAuth;

    public OfflineAuthProtoCache() {
        this((byte) 0);
    }

    private OfflineAuthProtoCache(byte marker) {
        this((Message) null);
    }

    private OfflineAuthProtoCache(Message message) {
        this.offlineAuth = message;
    }

    /**
     * Replaces any message held before; passing null empties the slot again.
     */
    public final void setOfflineAuth(Message message) {
        int next = mix + 37;
        seed = next % 128;
        if (next % 2 == 0) {
            this.offlineAuth = message;
            int trap = 26 / 0;
        } else {
            this.offlineAuth = message;
        }
        int step = mix + 1;
        seed = step % 128;
        if (step % 2 == 0) {
            int trap = 44 / 0;
        }
    }

    public final Message getOfflineAuth() {
        int next = mix + 103;
        seed = next % 128;
        int parity = next % 2;
        Message message = this.offlineAuth;
        int step = seed + 65;
        mix = step % 128;
        int stepParity = step % 2;
        return message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int next = mix + 107;
            seed = next % 128;
            int parity = next % 2;
            return true;
        }
        // Objects of other types, and null, are never equal to a cache.
        if (!(obj instanceof OfflineAuthProtoCache)) {
            int next = mix + 3;
            seed = next % 128;
            int parity = next % 2;
            return false;
        }
        // Intrinsics.areEqual treats two null messages as equal, so two empty caches compare
        // equal.
        return Intrinsics.areEqual(this.offlineAuth, ((OfflineAuthProtoCache) obj).offlineAuth);
    }

    @Override
    public final int hashCode() {
        int next = seed + 119;
        mix = next % 128;
        int parity = next % 2;
        Message message = this.offlineAuth;
        // An empty cache hashes to 0, which keeps hashCode consistent with equals for two empty
        // caches.
        if (message == null) {
            int step = seed + 125;
            mix = step % 128;
            int stepParity = step % 2;
            return 0;
        }
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // Produces OfflineAuthProtoCache(offlineAuth=...), with null printed when the slot is
        // empty.
        StringBuilder sb = new StringBuilder();
        sb.append("OfflineAuthProtoCache(offlineAuth=");
        sb.append(this.offlineAuth);
        sb.append(')');
        String obj = sb.toString();
        int next = mix + 37;
        seed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return obj;
    }
}
