package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * <code>NetworkConnection</code> subclass that is given an empty byte array
 * after configuration.
 */
public final class ResourceLoader
        extends NetworkConnection implements FlushableStream {

    public ResourceLoader() throws IOException {
        super();
    }

    // Implementation of the FlushableStream interface.

    @Override
    public final void values() {
    }

    // Override of NetworkConnection.

    @Override
    public final ConnectionConfig configure(final HttpClient session,
                                      final String url,
                                      final int error,
                                      final boolean header) {

        final ConnectionConfig source =
                super.configure(session, url, error, header);

        // Start from an empty byte array.
        open(new byte[0]);

        return source;
    }
}
