package app.devicestart;

/**
 * Turns off device authentication ({@link DeviceAuthenticationDisabler}); written from its
 * implementation.
 */
public interface SidInitializer {

    void disable();
}
