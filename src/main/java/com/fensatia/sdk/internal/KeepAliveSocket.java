/*
 * Socket connection whose values call switches on TCP keep-alive for the underlying socket,
 * throwing an IOException instead when that socket is already closed; the constructors only pass
 * their arguments to SocketConnection.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class KeepAliveSocket extends SocketConnection implements FlushableStream {
    public KeepAliveSocket(String host, int port) throws IOException {
        super(host, port);
    }

    public KeepAliveSocket(String host, int port, String host2, int port2) throws IOException {
        super(host, port, host2, port2, (byte) 0);
    }

    public KeepAliveSocket() {
    }

    @Override
    public final void values() throws IOException {
        if (socket.isClosed()) {
            throw new IOException();
        }
        socket.setKeepAlive(true);
    }
}
