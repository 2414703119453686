package device2;

/**
 * The two checks report different severities: compromised is the stronger finding and suspicious
 * the weaker one.
 */
public interface SecurityChecks {
    /**
     * @return {@code true} if the device is severely compromised, {@code false} otherwise
     */
    boolean isCompromised();

    /**
     * @return {@code true} if the device is potentially compromised, {@code false} otherwise
     */
    boolean isSuspicious();
}
