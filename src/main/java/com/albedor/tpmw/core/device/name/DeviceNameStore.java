/*
 * Declares a member-less interface, implemented by DeviceNameStoreImpl over the repository.
 */
package com.albedor.tpmw.core.device.name;

public interface DeviceNameStore {
}
