/*
 * Opens and closes one connection through the transport that subclasses supply. onStart passes the
 * transport the endpoint together with the encryption provider, the certificate source and the
 * requester. onStop closes it again.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * The connection part of a session's eSocket channel: onStart opens the connection to one endpoint
 * on the channel's transport, onStop closes it. LifecycleBase adds the sending thread on top and
 * AbstractChannel the connect loop. Written from its callers.
 */
public abstract class ServiceBase implements Lifecycle {

    /** The transport the connection runs on. */
    abstract TransportProvider transport();

    /** The keys, certificates and certificate requester the connection is secured with. */
    abstract EncryptionProvider encryption();

    abstract CertificateSource certificates();

    abstract CertificateRequester requester();

    public void onStart(String endpoint) throws IOException {
        // The four providers are fetched afresh on each start, so a subclass can return different
        // ones for each connection.
        transport().open(endpoint, encryption(), certificates(), requester());
    }

    protected void onStop() {
        // Closes the transport that transport() returns at the time of the call, which should be
        // the one opened by onStart.
        transport().close();
    }
}
