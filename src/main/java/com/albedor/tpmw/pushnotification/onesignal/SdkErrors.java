package com.albedor.tpmw.pushnotification.onesignal;

import app.errors2.ErrorDescriptor;
import app.info.AdditionalInfo;

/**
 * Factory for the error descriptors of the OneSignal push module.
 */
public abstract class SdkErrors implements ErrorDescriptor {

    /**
     * The external user id could not be set, because the API call failed.
     */
    public static ErrorDescriptor setExternalIdFailed() {
        return createError(115002);
    }

    /**
     * The external user id could not be set, because it was interrupted.
     */
    public static ErrorDescriptor setExternalIdInterrupted() {
        return createError(115003);
    }

    /**
     * The external user id could not be set, because it took too long.
     */
    public static ErrorDescriptor setExternalIdTimedOut() {
        return createError(115001);
    }

    /**
     * The identifier embeds the numeric code, e.g. code 115002 gives "TPMW-OSG:115002".
     */
    private static ErrorDescriptor createError(int code) {
        String identifier = String.format("TPMW-OSG:%s", code);
        return new OneSignalErrorValue(code, identifier, AdditionalInfo.empty());
    }
}
