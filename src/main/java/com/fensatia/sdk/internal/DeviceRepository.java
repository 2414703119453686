/*
 * Offers one query that returns the stored device ids as a list of UUIDs.
 */
package com.fensatia.sdk.internal;

import java.util.List;
import java.util.UUID;

/**
 * The ids of the devices stored on this installation. Written from its caller
 * (DeviceListProvider).
 */
public interface DeviceRepository {
    List<UUID> getDeviceIds();
}
