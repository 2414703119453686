/*
 * Offers a name lookup, a request id maker and a blocking registration; the only code here is the
 * default request id.
 */
package contracts;

import java.util.UUID;

import app.errors2.ControlledException;

/**
 * Pairs this device with the 3-D Secure service: registers it with the pairing code and tells
 * under which name it is registered.
 */
public interface CryptoConfig {

    /**
     * The name the device is registered under, empty when it has none, or null when the device is
     * not registered.
     */
    String getRegisteredName();

    /**
     * A new id for a request to the 3-D Secure service; every call gives another.
     */
    default String createRequestId() {
        // A random UUID in text form, 36 characters with hyphens, so ids don't repeat in practice.
        return UUID.randomUUID().toString();
    }

    /**
     * Registers the device with the pairing code (typed or scanned); blocks until done.
     */
    void register(String code) throws ControlledException;
}
