/*
 * Wraps a DeviceNameRepository; create is the public factory because the constructor is
 * package-private.
 */
package com.albedor.tpmw.core.device.name;

public class DeviceNameStoreImpl implements DeviceNameStore {

  private final DeviceNameRepository repository;

  DeviceNameStoreImpl(DeviceNameRepository repository) {
    this.repository = repository;
  }

  public static DeviceNameStore create(DeviceNameRepository repository) {
    return new DeviceNameStoreImpl(repository);
  }
}
