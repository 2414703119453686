package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Receives two endpoints together with an associated list.
 */
public interface TransferListener {
    /**
     * from and to are the two endpoints; keys is the list passed with them.
     */
    void notifyPair(ByteTransform2 from, ByteTransform2 to, List keys);
}
