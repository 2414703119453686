/*
 * Location source that answers each request at once with an item-not-supported status for its key
 * and an empty result map.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;

public final class RemoteFetcher implements LocationSource {
    private static int counter;
    private static int toggle = 1;
    private final String key;

    public RemoteFetcher(String key) {
        this.key = key;
    }

    /**
     * The listener is called synchronously on the caller's thread, before request returns, with a
     * new empty HashMap on every call.
     */
    @Override
    public final void request(long value, LocationSource.LocationListener2 locationListener) {
        Status status = ResponseStatus.formatError(ResponseStatus.QueryErrorCode.itemNotSupported, this.key);
        locationListener.onResult(this.key, new HashMap<>(), status);
        int i = toggle + 89;
        counter = i % 128;
        if ((i % 2 != 0 ? 98 : 85) != 85) {
            int i1 = 6 / 0;
        }
    }
}
