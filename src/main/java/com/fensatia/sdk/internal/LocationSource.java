/*
 * Callers start collection with a timeout and later receive the item's name, its values and a
 * status through the listener.
 */
package com.fensatia.sdk.internal;

import java.util.Map;

/**
 * One item of device information that the server asks for (geolocation, device integrity, ...):
 * request collects it and reports it to the listener under the item's name.
 */
public interface LocationSource {

    /**
     * Receives the collected values of an item, or an empty map, with the status of the request.
     */
    interface LocationListener2 {
        void onResult(String key, Map values, Status status);
    }

    void request(long timeout, LocationListener2 listener);
}
