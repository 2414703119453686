/*
 * Turns a connection URL string into a ConnectionConfig by branching on the scheme, which is the
 * text before the first colon. An optional local bind part after the first semicolon is split off
 * first and parsed into a local address and a local port. "stream" and "socket" URLs then yield a
 * host and a remote port, and they use the bind values only when both were parsed. "http" and
 * "https" pass the remaining URL unchanged to HttpUrlConnection. Missing or non-numeric ports and
 * unknown schemes end in an IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ConnectionFactory {

    public static ConnectionConfig createConnection(String url) throws IOException {
        if (url == null) {
            throw new IOException("Connection Url is empty.");
        } else {
            String host;
            int port;
            int lport = -1;
            String laddr = null;
            String scheme = url.substring(0, url.indexOf(':'));
            int parms = url.indexOf(';');
            // A semicolon at index 0 is not treated as a separator, because only a positive index
            // splits off the bind part.
            if (parms > 0) {
                String bindStr = url.substring(parms + 1);
                url = url.substring(0, parms);
                int colon = bindStr.lastIndexOf(':');
                // This rejects a bind part that ends in its last colon: for "x:" the length is 2
                // and colon is 1, so 2 <= 2 throws.
                if (bindStr.length() <= colon + 1) {
                    throw new IOException("No bind port specified.");
                }
                String lPort = bindStr.substring(colon + 1);
                try {
                    lport = Integer.parseInt(lPort);
                } catch (Exception e) {
                    throw new IOException("Please specify a numeric port.");
                }
                // The local address always starts at offset 7 of the bind part, whatever those
                // characters are, and ends just before the last colon.
                laddr = bindStr.substring(7, colon);
            }
            if (scheme.equals("stream")) {
                int colon = url.lastIndexOf(':');
                if (url.length() <= colon + 1) {
                    throw new IOException("No port specified.");
                }
                String p = url.substring(colon + 1);
                try {
                    port = Integer.parseInt(p);
                } catch (Exception e) {
                    throw new IOException("Please specify a numeric port.");
                }
                host = url.substring(9, colon);
                // The bind variant is used only when both the local address and the local port
                // were parsed; otherwise the plain constructor is used.
                if (laddr == null || lport == -1) {
                    return new SocketConnection(host, port, (byte) 0);
                }
                return new SocketConnection(host, port, laddr, lport, (byte) 0);
            } else if (scheme.equals("http")) {
                return new HttpUrlConnection(url);
            } else if (scheme.equals("socket")) {
                int colon = url.lastIndexOf(':');
                if (url.length() <= colon + 1) {
                    throw new IOException("No port specified.");
                }
                String p = url.substring(colon + 1);
                try {
                    port = Integer.parseInt(p);
                } catch (Exception e) {
                    throw new IOException("Please specify a numeric port.");
                }
                host = url.substring(9, colon);
                if (laddr == null || lport == -1) {
                    return new KeepAliveSocket(host, port);
                }
                return new KeepAliveSocket(host, port, laddr, lport);
            } else if (scheme.equals("https")) {
                return new HttpUrlConnection(url);
            } else {
                throw new IOException("Unsupported protocol: " + url);
            }

        }

    }

}
