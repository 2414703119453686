/*
 * Owns a Worker whose connect loop drives the channel, and whose message Vector is also the
 * endpoint list, so both see the same list. Callers arm the timers with open, start or wake the
 * loop with startProcessing, and stop it with disconnect. shutdown clears what a reconnect would
 * need. Incoming traffic goes through receive, then the request handler, then indexOfItem for any
 * reply. Outgoing writes land in onEvent, and stop flushes them.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Vector;

/**
 * A session's eSocket channel. Its connect loop (a ConnectionWorker) tries the endpoints in order,
 * opens the connection on the transport, writes the header with the connection token, then reads
 * the server's messages: each one is received (receive), the server's requests among them are
 * answered by the request handler, and the replies are sent like any message (indexOfItem, through
 * LifecycleBase's sending thread). onConnected, onDisconnected and onClosed tell subclasses how the
 * connection went. Written from its callers (OperationManager, SessionManager).
 */
abstract class AbstractChannel extends LifecycleBase {

    /** The endpoints ("esocket://host:port") tried in order. */
    final Vector endpoints;
    /** The token the header carries; set before connecting. */
    String connectionToken;

    private final TransportProvider transport;
    private final CacheRequestHandler requestHandler;
    private final EncryptionProvider encryption;
    private final CertificateSource certificates;
    private final CertificateRequester requester;
    /**
     * Created by the field initializer, which runs before the constructor body, so the worker's
     * list already exists when the constructor aliases it.
     */
    private final Worker worker = new Worker();

    /**
     * @param url an endpoint to start with, or null when the endpoints are added later
     */
    AbstractChannel(TransportProvider transport, String url, CacheRequestHandler requestHandler, EncryptionProvider encryption, CertificateSource certificates, CertificateRequester requester) {
        this.transport = transport;
        this.requestHandler = requestHandler;
        this.encryption = encryption;
        this.certificates = certificates;
        this.requester = requester;
        // endpoints is the worker's own messages Vector, not a copy, so adding or clearing
        // endpoints here changes what the connect loop sees.
        this.endpoints = this.worker.messages;
        if (url != null) {
            this.endpoints.addElement(url);
        }
    }

    @Override
    final TransportProvider transport() {
        return this.transport;
    }

    @Override
    final EncryptionProvider encryption() {
        return this.encryption;
    }

    @Override
    final CertificateSource certificates() {
        return this.certificates;
    }

    @Override
    final CertificateRequester requester() {
        return this.requester;
    }

    /** Arms the keepalive and watchdog timers of the connect loop. */
    final void open() {
        this.worker.restart();
    }

    /** Starts the connect loop, or wakes it when it is idle. */
    final void startProcessing() {
        this.worker.start2();
    }

    /** Writes the header right after the connection opens. */
    public void writeHeader() throws IOException {
        this.transport.writeHeader(this.connectionToken);
    }

    /** Stops the connect loop; the connection is closed. */
    final void disconnect() {
        this.worker.stop();
    }

    /** Forgets the endpoints and the token, so nothing reconnects. */
    final void shutdown() {
        // Clears the shared Vector in place, so the worker's list is emptied too.
        this.endpoints.removeAllElements();
        this.connectionToken = null;
    }

    /** Blocks for the next message from the server. */
    public Object receive() throws IOException {
        return this.transport.read();
    }

    public void onConnected() {
    }

    public void onDisconnected() {
    }

    public void onClosed() {
    }

    // Lifecycle: the sending thread writes each message between pause and stop.

    @Override
    public final void onEvent(Object message) {
        try {
            this.transport.write(message);
        } catch (IOException e) {
            // Only the IOException's text is kept in the RuntimeException; the exception itself is
            // not attached as its cause.
            throw new RuntimeException(e.toString());
        }
    }

    @Override
    public final void pause() {
        // A message needs nothing before it is written.
    }

    @Override
    public final void stop() {
        // A flush failure leaves the same way as a write failure in onEvent.
        try {
            this.transport.flush();
        } catch (IOException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /** The sending thread failed: the connection is closed, so the connect loop reconnects. */
    @Override
    public final void start3() {
        this.transport.close();
    }

    /** The connect loop of the channel. */
    private final class Worker extends ConnectionWorker {

        @Override
        protected final void sendMessage(String url) throws IOException {
            // Passes the endpoint the loop picked to the outer channel's onStart.
            AbstractChannel.this.onStart(url);
        }

        @Override
        public final void onSuccess() {
            try {
                // The header goes out before onConnected, so subclasses are told of the connection
                // only after the token was written. If writing fails, onConnected is skipped and
                // the failure leaves as a RuntimeException.
                AbstractChannel.this.writeHeader();
            } catch (IOException e) {
                throw new RuntimeException(e.toString());
            }
            AbstractChannel.this.onConnected();
        }

        @Override
        protected final Object fetchMessage() {
            try {
                Object message = AbstractChannel.this.receive();
                Object reply = AbstractChannel.this.requestHandler.handleRequest(message);
                if (reply != null) {
                    // A reply is not written here. It is queued through indexOfItem, so it reaches
                    // the transport on the sending thread via onEvent.
                    AbstractChannel.this.indexOfItem(reply);
                }
                // The received message itself is never returned; the loop always gets the LOCK
                // constant.
                return ConnectionWorker.LOCK;
            } catch (IOException e) {
                throw new RuntimeException(e.toString());
            }
        }

        @Override
        protected final void cleanup() {
            // This calls the outer channel's onStop, not the Worker's onStop below, which reports
            // onClosed instead.
            AbstractChannel.this.onStop();
            AbstractChannel.this.onDisconnected();
        }

        @Override
        protected final void sendKeepalive() {
            try {
                AbstractChannel.this.transport.keepAlive();
            } catch (IOException e) {
                throw new RuntimeException(e.toString());
            }
        }

        @Override
        public final void onStop() {
            AbstractChannel.this.onClosed();
        }
    }
}
