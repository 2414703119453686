package pushauth;

/**
 * Type under which the auth module hands out the device identity (AuthModule.deviceIdentity); no
 * members are called.
 */
public interface DeviceIdentity {
}
