/*
 * Adapts a RequestFilter to PacketFilter by passing each descriptor to accepts, with no logic of
 * its own.
 */
package com.fensatia.sdk.internal;

/**
 * The filter that decides whether certificate pins a server sent are new: it passes a pin set when
 * the store's filter accepts it. SessionManager builds the certificate pin registry
 * (CertPinReporter) on it. Written from its callers.
 */
final class SignatureStore implements PacketFilter {

    private final RequestFilter filter;

    SignatureStore(RequestFilter filter) {
        this.filter = filter;
    }

    @Override
    public final boolean test(ResourceDescriptor descriptor) {
        return this.filter.accepts(descriptor);
    }
}
