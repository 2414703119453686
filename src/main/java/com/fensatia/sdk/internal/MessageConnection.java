package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public final class MessageConnection implements HttpConnection
{

    /**
     * OutputStream buffering the request body. The request is sent on the
     * first {@link ByteArrayOutputStream#flush()} call.
     */
    final class RequestStream extends ByteArrayOutputStream
    {
        @Override
        public void flush() throws IOException
        {
            // Block double-requests
            if (responseCode != -1)
                throw new IOException("Request already sent.");

            super.flush();

            MessageConnection c = MessageConnection.this;
            // The whole buffered body goes out in one send, and the result becomes the response
            // code.
            responseCode = c.connection.writer.sendRequest(
                c.parent, c.url, c.timeout, c.headers, toByteArray());
        }

    }

    protected HttpClient connection;

    protected MessageConnection parent;

    protected int responseCode;
    protected String url;
    protected int timeout;

    protected String method;
    protected Hashtable headers;
    protected String[] headerNames, headerValues;

    protected OutputStream output;
    protected InputStream input = null;
    protected final Object lock;

    protected int version;

    /**
     * Creates a connection in its initial state.
     */
    public MessageConnection() throws IOException
    {
        // Initial values

        timeout = 0x01;
        headers = new Hashtable();
        // Both arrays share one empty array until setResponse replaces them.
        headerNames = headerValues = new String[0];
        parent = null;

        // lock for input stream synchronization
        lock = new Object();

        reset();
    }

    /**
     * Puts this MessageConnection into its initial state: a fresh request
     * stream and no response input.
     */
    private void reset()
    {

        // Marks the connection as unsent, so close does nothing until another request goes out.
        responseCode = -1;
        // A fresh request stream; bytes written to the old one are never sent.
        output = new RequestStream();

        synchronized (lock)
        {
            // Close errors are ignored so the reset always ends with input cleared and waiters
            // notified.
            if (input != null)
            {
                try
                {
                    input.close();
                }
                catch (Exception e)
                { // ignore
                }

                input = null;
            }
            // Wakes a thread waiting on lock after the input was dropped.
            lock.notify();
        }
    }


    /**
     * Releases a sent request and resets the <code>MessageConnection</code>
     * to its initial state.
     */
    @Override
    public final void close()
    {
        // Only a sent request is released; closing an unsent connection leaves its state
        // unchanged.
        if (responseCode != -1)
        {
            connection.removeRequest(responseCode);
            reset();
        }
    }

    /**
     * Sets the response headers as well as the response body on this
     * connection.
     *
     * @param version protocol version
     * @param method method
     * @param headerValues values of the response headers
     * @param headerNames names of the response headers
     * @param body body, kept by the {@link MessageConnection} (not copied)
     */
    public final void setResponse(int version, String method,
        String[] headerValues, String[] headerNames, byte[] body)
    {
        this.version = version;
        this.method = method;
        this.headerValues = headerValues;
        this.headerNames = headerNames;

        synchronized (lock)
        {
            // The input is replaced under the lock, and waiters are notified once the body can be
            // read.
            this.input = new ByteArrayInputStream(body);
            lock.notify();
        }
    }
}
