package com.fensatia.sdk.internal;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * {@link HttpConnection} passthrough implementation based on the
 * {@link URLConnection} class.
 */
final class HttpUrlConnection implements HttpConnection
{

    protected URLConnection connection;
    protected boolean connected;

    /**
     * Connection constructor
     *
     * @throws IOException if the URL is malformed or the connection cannot
     * be opened.
     */
    public HttpUrlConnection(String url) throws IOException
    {

        URL urlObject;
        connected = false;

        try
        {
            urlObject = new URL(url);
        }
        catch (MalformedURLException e)
        {
            // MalformedURLException becomes a plain IOException carrying only its text.
            throw new IOException(e.toString());
        }
        // openConnection creates the connection object without connecting yet.
        connection = urlObject.openConnection();
        // Output is enabled so a request body can be written.
        connection.setDoOutput(true);

        if (connection instanceof HttpURLConnection)
        {
            ((HttpURLConnection) connection).setInstanceFollowRedirects(false);
        }
    }

    /**
     * Disconnects an HTTP connection; other URL connections hold nothing to release.
     */
    @Override
    public final void close()
    {
        if (connection instanceof HttpURLConnection)
        {
            ((HttpURLConnection) connection).disconnect();
        }
        connected = false;
    }
}
