package com.fensatia.sdk.internal;

import java.io.IOException;

public interface FlushableStream extends CombinedHandler {
    /**
     * Can throw IOException; callers must handle the failure.
     */
    void values() throws IOException;
}
