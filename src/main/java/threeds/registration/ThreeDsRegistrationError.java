/*
 * Immutable ErrorDescriptor value that holds a code, an identifier and additional info, with
 * equality, hashing and toString covering all three.
 */
package threeds.registration;

import app.info.AdditionalInfo;

final class ThreeDsRegistrationError extends ThreeDsError {

    private final int code;
    private final String identifier;
    private final AdditionalInfo additionalInfo;

    /**
     * Checks the identifier before the additional info, so when both are null the
     * NullPointerException names the identifier.
     */
    ThreeDsRegistrationError(int code, String identifier, AdditionalInfo additionalInfo) {
        this.code = code;
        if (identifier != null) {
            this.identifier = identifier;
            if (additionalInfo != null) {
                this.additionalInfo = additionalInfo;
                return;
            }
            throw new NullPointerException("Null additionalInfo");
        }
        throw new NullPointerException("Null identifier");
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        // Equal to any ThreeDsError with the same code, identifier and additional info, all read
        // through that object's getters; any other type gives false.
        if (obj instanceof ThreeDsError) {
            ThreeDsError that = (ThreeDsError) obj;
            if (!(this.code == that.getCode() && this.identifier.equals(that.getIdentifier()) && this.additionalInfo.equals(that.getAdditionalInfo()))) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    @Override
    public String getIdentifier() {
        return this.identifier;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as TpmwIdentity: XOR with 1000003 then multiply by 1000003 for
        // code, identifier and info in that order, with int overflow wrapping.
        return ((((this.code ^ 1000003) * 1000003) ^ this.identifier.hashCode()) * 1000003) ^ this.additionalInfo.hashCode();
    }

    @Override
    public String toString() {
        return "ThreeDsRegistrationError{code=" + this.code + ", " + "identifier=" + this.identifier + ", " + "additionalInfo=" + this.additionalInfo + "}";
    }
}
