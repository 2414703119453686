/*
 * A ChannelTask that starts its timeout as soon as it is built. Its result is the channel's
 * notification, built from the stored service info and status; on failure it yields marker.
 */
package com.fensatia.sdk.internal;

/**
 * Channel task that sends the certificate request (generate_certificate) built from the service
 * info and status the session's message builder filled in; it waits for the server's answer, with
 * the usual timeout, under the key {@link #marker}. Written from its callers (SessionEventHandler).
 */
final class ClientRequestTask extends ChannelTask {

    /**
     * The class object itself, so the failure value is the same object every time.
     */
    static final Object marker = ClientRequestTask.class;

    private final ServiceInfo serviceInfo;
    private final Status status;

    ClientRequestTask(SessionManager session, ServiceInfo serviceInfo, Status status) {
        super(session);
        this.serviceInfo = serviceInfo;
        this.status = status;
        startTimeout();
    }

    @Override
    final Object buildResult() {
        try {
            return this.channel.createNotification(this.serviceInfo, this.status);
        } catch (GeneralException e) {
            // The checked GeneralException becomes unchecked; only its toString text carries over.
            throw new RuntimeException(e.toString());
        }
    }

    @Override
    final Object buildFailure() {
        return marker;
    }
}
