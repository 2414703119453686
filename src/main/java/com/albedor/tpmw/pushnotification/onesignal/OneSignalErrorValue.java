/*
 * Immutable ErrorDescriptor value holding a code, an identifier and AdditionalInfo, created by
 * SdkErrors for its OneSignal error codes. The constructor rejects a null identifier or
 * additionalInfo with NullPointerException, so equals, hashCode and toString use them without null
 * checks. Equality compares the three values against any SdkErrors through its getters.
 */
package com.albedor.tpmw.pushnotification.onesignal;

import androidx.annotation.NonNull;

import app.errors2.ErrorDescriptor;
import app.info.AdditionalInfo;

final class OneSignalErrorValue extends SdkErrors {

    private final int code;
    private final String identifier;
    private final AdditionalInfo additionalInfo;

    OneSignalErrorValue(int code, String identifier, AdditionalInfo additionalInfo) {
        this.code = code;
        if (identifier == null) {
            throw new NullPointerException("Null identifier");
        }
        this.identifier = identifier;
        if (additionalInfo == null) {
            throw new NullPointerException("Null additionalInfo");
        }
        this.additionalInfo = additionalInfo;
    }

    @NonNull
    @Override
    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SdkErrors) {
            // Cast to the interface so the comparison goes through getters and works for any
            // SdkErrors subclass.
            ErrorDescriptor that = (SdkErrors) o;
            return code == that.getCode()
                    && identifier.equals(that.getIdentifier())
                    && additionalInfo.equals(that.getAdditionalInfo());
        }
        return false;
    }

    @NonNull
    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public int hashCode() {
        // Mixes the code, identifier and additionalInfo with the multiplier 1000003 in the order
        // equals compares them, so two values with equal fields hash alike.
        return ((code ^ 1000003) * 1000003 ^ identifier.hashCode()) * 1000003 ^ additionalInfo.hashCode();
    }

    @Override
    public String toString() {
        // The identifier appears verbatim, for example TPMW-OSG:115001 for the timeout code.
        return "OneSignalError{code=" + code + ", identifier=" + identifier + ", additionalInfo=" + additionalInfo + "}";
    }
}
