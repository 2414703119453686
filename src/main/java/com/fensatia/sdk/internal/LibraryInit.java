/*
 * Forces the shared SecureRandom into existence once, under the provider's class lock.
 */
package com.fensatia.sdk.internal;

/**
 * The engine's one-time start-up, run when a client is built before any key or store is made: the
 * shared generator of SecureRandomProvider is created and seeded then, not on the first key
 * generation. Written from its caller (DefaultAuthClient).
 */
public final class LibraryInit {

    private LibraryInit() {
    }

    public static void initialize() {
        // The provider's lazy creation is not synchronized, so it is done under its class lock.
        synchronized (SecureRandomProvider.class) {
            // Only the side effect of creating it is needed; the returned generator is discarded.
            SecureRandomProvider.getSecureRandom();
        }
    }
}
