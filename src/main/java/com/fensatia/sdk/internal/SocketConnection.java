/*
 * Wraps one TCP Socket and hands out its raw and Data-wrapped input and output streams, and close
 * closes that socket. Public constructors connect at once, and the variants with a byte marker
 * also set the read timeout to 0, so reads block without limit. The no-argument constructor
 * connects nothing and leaves the socket null.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.Socket;

public class SocketConnection implements CombinedHandler {
    protected final Socket socket;

    public SocketConnection() {
        this.socket = null;
    }

    public SocketConnection(String host_, int port_) throws IOException {
        socket = new Socket(host_, port_);
    }

    public SocketConnection(String host_, int port_, byte marker)
            throws IOException {
        this(host_, port_);
        socket.setSoTimeout(0);
    }

    /**
     * Binds locally to localAddress_ and tries local ports from localPort_ upward, adding one on
     * each BindException. Other IOExceptions propagate. If counter passes 65535, the loop ends and
     * the socket stays null.
     */
    private SocketConnection(String host_, int port_, String localAddress_, int localPort_)
            throws IOException {
        int counter = 0;
        Socket socket_ = null;

        while (true) {
            try {
                if (counter > 65535) {
                    break;
                }

                // The port wraps modulo 65535; with localPort_ 65534 and counter 1 it becomes 0,
                // which asks the system for any free port.
                socket_ = new Socket(InetAddress.getByName(host_), port_,
                        InetAddress.getByName(localAddress_),
                        (localPort_ + counter) % 65535);
                break;
            } catch (BindException be) {
                ++counter;
            }
        }

        socket = socket_;
    }

    public SocketConnection(String host_, int port_, String localAddress_, int localPort_, byte marker)
            throws IOException {
        this(host_, port_, localAddress_, localPort_);
        socket.setSoTimeout(0);
    }

    @Override
    public final void close() throws IOException {
        socket.close();
    }

    @Override
    public final DataInputStream openDataStream() throws IOException {
        // Each call wraps the socket's single input stream in a new DataInputStream, so every
        // wrapper reads from the same bytes.
        return new DataInputStream(openStream());
    }

    @Override
    public final InputStream openStream() throws IOException {
        return socket.getInputStream();
    }

    @Override
    public final DataOutputStream openDataOutput() throws IOException {
        return new DataOutputStream(socket.getOutputStream());
    }

    @Override
    public final OutputStream openOutput() throws IOException {
        return socket.getOutputStream();
    }
}
