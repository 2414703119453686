/*
 * Holds the result of a 3DS registration: a request id, additional info, a set of 3DS auth methods
 * and an optional encryption challenge. The first three are null-checked in the constructor, and
 * only the challenge may be null. Equality compares all four fields with null-tolerant checks. The
 * hash combines them in the same order, with 31 as the multiplier. Getters return the stored
 * references directly.
 */
package threeds;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import java.util.Set;

import app.info.AdditionalInfo;

public final class ThreeDsRegistrationResponse {

    /**
     * Only this field is final; the other three are private and are only assigned in the
     * constructor.
     */
    private final AdditionalInfo additionalInfo;

    private String encryptionChallenge;
    private String requestId;
    /**
     * Raw set whose element type is not constrained here; the constructor keeps the caller's set
     * and the getter returns that same reference, so changes made through either one show through.
     */
    private Set threeDsAuthMethods;

    public ThreeDsRegistrationResponse(String requestId, AdditionalInfo additionalInfo, Set threeDsAuthMethods, String encryptionChallenge) {
        checkNotNullParameter(requestId, "requestId");
        checkNotNullParameter(additionalInfo, "additionalInfo");
        checkNotNullParameter(threeDsAuthMethods, "threeDsAuthMethods");
        this.requestId = requestId;
        this.additionalInfo = additionalInfo;
        this.threeDsAuthMethods = threeDsAuthMethods;
        // May be null; equals and hashCode handle that case.
        this.encryptionChallenge = encryptionChallenge;
    }

    public final AdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final String getEncryptionChallenge() {
        return this.encryptionChallenge;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final Set getThreeDsAuthMethods() {
        return this.threeDsAuthMethods;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreeDsRegistrationResponse)) {
            return false;
        }
        ThreeDsRegistrationResponse threeDsRegistrationResponse = (ThreeDsRegistrationResponse) other;
        if (!areEqual(this.requestId, threeDsRegistrationResponse.requestId)) {
            return false;
        }
        if (!areEqual(this.additionalInfo, threeDsRegistrationResponse.additionalInfo)) {
            return false;
        }
        // Uses Set equality, so two sets with the same elements match whatever their order.
        if (!areEqual(this.threeDsAuthMethods, threeDsRegistrationResponse.threeDsAuthMethods)) {
            return false;
        }
        return areEqual(this.encryptionChallenge, threeDsRegistrationResponse.encryptionChallenge);
    }

    public int hashCode() {
        // Computes ((h(requestId) * 31 + h(additionalInfo)) * 31 + h(methods)) * 31 +
        // h(challenge); with every hash equal to 1 and a null challenge, this is (32 * 31 + 1) *
        // 31 = 30783.
        int intValue = (((((this.requestId.hashCode() * 31) + this.additionalInfo.hashCode()) * 31) + this.threeDsAuthMethods.hashCode()) * 31);
        String str = this.encryptionChallenge;

        return intValue + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "Start3dsRegistrationResponseV2(requestId=" + this.requestId + ", additionalInfo=" + this.additionalInfo + ", threeDsAuthMethods=" + this.threeDsAuthMethods + ", encryptionChallenge=" + this.encryptionChallenge + ")";
    }
}
