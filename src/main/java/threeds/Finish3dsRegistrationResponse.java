/*
 * Wraps the additional info a registration finish returns; the getter gives back the constructor's
 * value.
 */
package threeds;

import app.info.AdditionalInfo;

/**
 * What the finish of a 3-D Secure registration returns: the server's additional info.
 */
public final class Finish3dsRegistrationResponse {
    private final AdditionalInfo additionalInfo;

    public Finish3dsRegistrationResponse(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }
}
