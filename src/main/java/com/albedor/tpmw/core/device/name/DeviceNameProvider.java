package com.albedor.tpmw.core.device.name;

/**
 * The {@link DeviceNameProvider} provides the device name.
 * Returns a previously stored name if available.
 */
public interface DeviceNameProvider {

  /**
   * Returns the device name, preferring a previously stored one over a fresh lookup.
   */
  String get();
}
