/*
 * Opens a LiteMessage on demand; opening may throw IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public interface StreamSource2 {
    LiteMessage open() throws IOException;
}
