/*
 * Builds the certificate fingerprint request for one cache entry on the session's channel and
 * supplies its failure key.
 */
package com.fensatia.sdk.internal;

/**
 * Channel task that sends the certificate fingerprint request for the entry stored for this base
 * URL; servers older than protocol 1.4 get it in place of the certificate pins request. It waits
 * for the server's answer, with the usual timeout, under the key {@link #key}. Written from its
 * callers (SessionManager, SessionEventHandler).
 */
final class KeyProvider extends ChannelTask {

    static final Object key = KeyProvider.class;

    private final CacheEntry entry;

    KeyProvider(SessionManager session, CacheEntry entry) {
        super(session);
        this.entry = entry;
        // The timeout starts when the task is built, not when it is sent.
        startTimeout();
    }

    @Override
    final Object buildResult() {
        return this.channel.createFingerprint(this.entry);
    }

    @Override
    final Object buildFailure() {
        // A failure is reported as the class-wide key object.
        return key;
    }
}
