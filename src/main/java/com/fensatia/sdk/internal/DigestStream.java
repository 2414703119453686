/*
 * Hashes findPending's items into one digest on each getBytes call. The method is synchronized
 * because the single MessageDigest is reset, fed and finished in place, and concurrent calls would
 * otherwise mix their input.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLite;

import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;

/**
 * The digest of the items a forward-sync chain keeps (DeviceListProvider.getSource, the sync status
 * it sends): every stored item's protobuf bytes, in the store's order, through the digest, a new
 * value on each call. Written from its caller (PayloadProcessorFactory, SHA-256).
 */
final class DigestStream implements DeviceProvider {
    private final ItemRepository store;
    private final MessageDigest digest;

    DigestStream(ItemRepository store, MessageDigest digest) {
        Intrinsics.checkNotNull(store, "");
        Intrinsics.checkNotNull(digest, "");
        this.store = store;
        this.digest = digest;
    }

    @Override
    public final synchronized byte[] getBytes() {
        this.digest.reset();
        for (Object item : this.store.findPending()) {
            // Every item must be a protobuf MessageLite, or the cast throws ClassCastException.
            this.digest.update(((MessageLite) item).toByteArray());
        }
        return this.digest.digest();
    }
}
