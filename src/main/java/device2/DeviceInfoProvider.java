package device2;

/**
 * Provider for static, system and user dependent read-only information about the device. DeviceInfoProvider guarantees
 * that the information is up-to-date every time the {@link #get()} method is called.
 */
public interface DeviceInfoProvider {

    /**
     * Returns collected information about the device.
     *
     * @return a {@link DeviceInfo} object containing read-only information about the device.
     */
    DeviceInfo get();
}
