/*
 * Calls follow the connection's life: open first, then writeHeader, then any mix of write, flush,
 * read and keepAlive, and close last; every step but close declares IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * The wire under a session's eSocket channel (AbstractChannel): it opens the secure connection to
 * one endpoint, writes the channel's header and its messages, reads the messages the server sends,
 * keeps the connection alive and closes it. Written from its caller, AbstractChannel.
 */
public interface TransportProvider {

    /** Opens the connection to the endpoint, securing it with the channel's keys and certificates. */
    void open(String endpoint, EncryptionProvider encryption, CertificateSource certificates, CertificateRequester requester) throws IOException;

    /** Writes the channel header, which carries the connection token, right after opening. */
    void writeHeader(String connectionToken) throws IOException;

    void write(Object message) throws IOException;

    /** Makes the messages written so far go out. */
    void flush() throws IOException;

    /** Blocks until the server sends a message. */
    Object read() throws IOException;

    /**
     * Declared to throw IOException, so a failed keepalive reaches the caller as an I/O failure.
     */
    void keepAlive() throws IOException;

    /**
     * Declares no checked exception, so callers can close without a try block.
     */
    void close();
}
