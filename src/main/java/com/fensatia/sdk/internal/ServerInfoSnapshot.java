/*
 * Keeps an immutable key and certificate list, storing the list reference as given; getId hands
 * back the key.
 */
package com.fensatia.sdk.internal;

import java.util.List;

/**
 * The em certificate of a session as the app sees it (ClientConfig.getEmCert): the key of the
 * device's certificate, which the app reads as the certificate's id, and the certificates parsed
 * from the certificate source. Written from its callers (SessionManager, the app's
 * EmCertIdProvider).
 */
final class ServerInfoSnapshot implements app.auth.sdk.EmCertificate {

    private final String key;
    /**
     * Kept as given, so changes the caller makes to this list later are seen through it.
     */
    private final List certificates;

    ServerInfoSnapshot(String key, List certificates) {
        this.key = key;
        this.certificates = certificates;
    }

    public final String getId() {
        return this.key;
    }
}
