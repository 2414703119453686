/*
 * A subclass supplies the connection through post and passes it with the body to send, which then
 * configures it, writes the body, checks the status and reads the reply, and always disconnects it
 * before it returns or throws.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Posts binary requests to the SDK's server and returns the response body. Subclasses open the
 * connection (TrustStoreHttpTransport pins its trust store); send writes the request, with the
 * label from the label provider as User-Agent, and reads the answer. Written from its subclass
 * and its caller (CertificateRequester).
 */
public abstract class BaseHttpTransport {
    private final LabelProvider labelProvider;

    protected BaseHttpTransport(LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
    }

    /**
     * Posts the body to the host and path given (without the scheme) and returns the response.
     */
    public abstract byte[] post(String address, byte[] body) throws IOException;

    /**
     * Any answer other than 200 fails with an IOException that names the HTTP status.
     */
    protected final byte[] send(HttpURLConnection connection, byte[] body) throws IOException {
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("User-Agent", this.labelProvider.getLabel());
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            // The exact body length is declared up front, so the body must be non-null and is
            // streamed without internal buffering; writing any other number of bytes fails.
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream output = connection.getOutputStream();
            try {
                output.write(body);
            } finally {
                output.close();
            }
            int status = connection.getResponseCode();
            // Any other status ends here before the body is read, including other 2xx codes such
            // as 204.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP status " + status);
            }
            InputStream input = connection.getInputStream();
            try {
                return StreamUtil.readAllBytes(input);
            } finally {
                input.close();
            }
        } finally {
            // Runs on every path, so a failed write or a bad status still releases the connection.
            connection.disconnect();
        }
    }
}
