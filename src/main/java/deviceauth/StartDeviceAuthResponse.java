/*
 * Immutable holder of the three strings, set once by the constructor and read back through
 * getters. No value is checked, so any may be null.
 */
package deviceauth;

/**
 * What the start of device authentication returns: the request id and the two challenges the
 * client signs, one with the app instance key and one with the device key.
 */
public final class StartDeviceAuthResponse {
    private final String requestId;
    private final String appInstanceChallenge;
    private final String deviceChallenge;

    /**
     * Both challenges are Strings, so swapping them at a call site goes unnoticed by the type
     * system.
     */
    public StartDeviceAuthResponse(String requestId, String appInstanceChallenge, String deviceChallenge) {
        this.requestId = requestId;
        this.appInstanceChallenge = appInstanceChallenge;
        this.deviceChallenge = deviceChallenge;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAppInstanceChallenge() {
        return appInstanceChallenge;
    }

    public String getDeviceChallenge() {
        return deviceChallenge;
    }
}
