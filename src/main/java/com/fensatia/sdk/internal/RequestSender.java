/*
 * Builds the objects for one call and hands the request to a new MessageDispatcher2. execute makes
 * a new SecureRandomSource and EncodedChannel each time and bundles them into a ComponentHolder
 * with the transport's crypto repository, the session keys' transport, the settings and the
 * callback. It then dispatches synchronously. forwardFrame only passes a frame to the session
 * manager's dispatchRequest.
 */
package com.fensatia.sdk.internal;

import app.auth.sdk.Challenge;
import app.auth.sdk.AppPinListener;

public final class RequestSender {

    private static int flowState;
    private static int flowCounter = 1;
    private final SessionKeys sessionKeys;
    private final Transport transport;
    private final AuthFlow settings;
    private final AppPinListener listeners;

    public RequestSender(SessionKeys sessionKeys, Transport transport, AuthFlow settings, AppPinListener listeners) {
        this.sessionKeys = sessionKeys;
        this.transport = transport;
        this.settings = settings;
        this.listeners = listeners;
    }

    public static void forwardFrame(SessionManager sessionManager, Resettable frame) {
        int step = flowState + 39;
        flowCounter = step % 128;
        int parity = step % 2;
        sessionManager.dispatchRequest(frame);
        int endStep = flowState + 83;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    public final void execute(CallRequest request, Challenge callback) {
        ResourceRepository connection = transport.getCrypto();
        SecureRandomSource random = new SecureRandomSource(SecureRandomProvider.getSecureRandom());
        EncodedChannel channelConnection = new EncodedChannel(transport.getClock(), request);
        ComponentHolder holder = new ComponentHolder(sessionKeys.getTransport(), settings, request, channelConnection, connection, random, callback);
        // The dispatcher is built for this call and not stored once onMessage returns.
        new MessageDispatcher2(sessionKeys.getSession(), listeners, connection, holder).onMessage(request);
        int step = flowState + 13;
        flowCounter = step % 128;
        int parity = step % 2;
    }
}
