/*
 * Adapts key-value store calls for certificate pins: removing a key asks the broker to send the
 * host as a CERT_PINS message, and a lookup builds a CERT_PINS request for the packet filter to
 * test.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class CertPinReporter implements KeyValueStore {


    private final PacketFilter client;
    private final MessageBroker reporter;


    @Override
    public final void removeKey(String host) {
        Intrinsics.checkNotNull(host, "");
        this.reporter.send(host, OtpType.CERT_PINS);
    }


    @Override
    public final boolean hasEntry(String host, String pins) {
        Intrinsics.checkNotNull(host, "");
        // An empty host yields false without consulting the filter, and a null pins value is
        // passed on as an empty string.
        return (host.length() == 0 ? 'I' : '\u0082') == 'I' ? false : this.client.test(new OtpRequestImpl(host, OtpType.CERT_PINS, pins == null ? (String) "" : pins));
    }


    public CertPinReporter(PacketFilter client, MessageBroker reporter) {
        super();
        Intrinsics.checkNotNull(client, "");
        Intrinsics.checkNotNull(reporter, "");
        this.client = client;
        this.reporter = reporter;
    }
}
