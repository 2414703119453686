package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Receives two endpoints together with an associated list.
 */
public interface TransferListener {
    /**
     * previous and request are the two endpoints; response is the list passed with them.
     */
    void notifyPair(ByteTransform2 previous, ByteTransform2 request, List response);
}
