/*
 * Buffers outgoing bytes and turns each flush into traffic through an HttpClient's writer. The
 * first flush opens a request with the buffered bytes and stores the returned handle, and later
 * flushes send data on that handle. Replies arrive through feed, which appends bytes to the
 * ByteFeed that openStream returns. configure must run before the first flush because open uses
 * the client, host and port it sets; close releases the handle and restores the unopened state.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class NetworkConnection
        implements CombinedHandler {
    protected HttpClient serverContext;
    protected int mode;
    protected String host;
    protected int port;
    protected int timeout;
    protected boolean secure;
    protected boolean flushEnabled;
    protected int handle;
    protected OutputStream output;
    protected InputStream input;

    public NetworkConnection() throws IOException {

        this.mode = 0;
        this.flushEnabled = true;
        // A handle of -1 means no request is open; the flush buffer and openStream check it to
        // choose between opening and sending.
        this.handle = -1;
        this.output = new FlushBuffer();
        if (this.input != null) {
            this.input.close();
        }
    }

    @Override
    public final void close() {

        try {
            if (this.handle != -1) {
                try {

                    this.output.close();
                } catch (Exception e) {
                } finally {
                    this.output = null;
                }


                try {

                    this.input.close();
                } catch (Exception e) {
                } finally {
                    this.input = null;
                }

                // The handle is removed from the client before it is reset to -1, so a later flush
                // opens a new request instead of reusing the old one.
                this.serverContext.removeRequest(this.handle);
                this.handle = -1;
                this.output = new FlushBuffer();
                if (this.input != null) {
                    this.input.close();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void disableFlush() {

        this.flushEnabled = false;
    }

    @Override
    public final DataInputStream openDataStream() {

        return new DataInputStream(openStream());
    }

    @Override
    public final InputStream openStream() {

        try {
            // Reading with no open request first flushes the buffer, which opens the request, so
            // the stream returned is the ByteFeed that open created.
            if (this.handle == -1) {
                this.output.flush();
            }

            return this.input;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final DataOutputStream openDataOutput() {

        return new DataOutputStream(this.output);
    }

    @Override
    public final OutputStream openOutput() {

        return this.output;
    }

    public final void setModeThree() {

        this.mode = 3;
    }

    public final void feed(byte[] foo) {

        if (this.input != null) {
            ((ByteFeed) this.input).write(foo, foo.length);
        }
    }

    public ConnectionConfig configure(HttpClient serverContext, String url, int timeout, boolean secure) {

        this.serverContext = serverContext;
        int lastIndexOf = url.lastIndexOf(':');
        this.port = Integer.parseInt(url.substring(lastIndexOf + 1));
        this.host = url.substring(url.indexOf("://") + 3, lastIndexOf);
        this.timeout = timeout;
        this.secure = secure;
        return this;
    }

    final void resetState() {

        try {
            this.handle = -1;
            this.output = new FlushBuffer();
            if (this.input != null) {
                this.input.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    protected final void open(byte[] importValues) {

        this.input = new ByteFeed();
        this.handle = this.serverContext.writer.sendMessage(this, this.mode, this.host, this.port, importValues);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final class FlushBuffer extends ByteArrayOutputStream {
        @Override
        public final void flush() throws IOException {

            super.flush();
            if (NetworkConnection.this.handle == -1) {
                NetworkConnection.this.open(toByteArray());
            } else {
                // Later flushes send the buffer on the existing handle together with flushEnabled,
                // so disableFlush affects only these sends and not the initial open.
                byte[] importValues = toByteArray();
                NetworkConnection.this.serverContext.writer.sendData(NetworkConnection.this.flushEnabled, NetworkConnection.this.handle, importValues);
            }
            // The buffer is reset after each send so the same bytes are not transmitted twice.
            super.reset();
        }
    }
}
