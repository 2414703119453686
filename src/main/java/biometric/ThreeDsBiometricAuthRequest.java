/*
 * Immutable value that pairs a message, which may be null, with a non-null
 * java.security.Signature. Equality, hashing and the text form are built from both fields.
 */
package biometric;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import java.security.Signature;

public final class ThreeDsBiometricAuthRequest {
    private final String message;
    private final Signature signature;

    public ThreeDsBiometricAuthRequest(String message, Signature signature) {
        // Only the signature is checked; the message may be null.
        checkNotNullParameter(signature, "signature");
        this.message = message;
        this.signature = signature;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Signature getSignature() {
        return this.signature;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreeDsBiometricAuthRequest)) {
            return false;
        }
        ThreeDsBiometricAuthRequest threeDsBiometricAuthRequest = (ThreeDsBiometricAuthRequest) other;
        if (!areEqual(this.message, threeDsBiometricAuthRequest.message)) {
            return false;
        }
        return areEqual(this.signature, threeDsBiometricAuthRequest.signature);
    }

    public int hashCode() {
        String str = this.message;
        // Computes 31 * hash(message) + hash(signature), with a null message counting as 0, so for
        // a null message the result is just the signature's hash.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.signature.hashCode();
    }

    public String toString() {
        return "ThreeDsBiometricAuthRequest(message=" + this.message + ", signature=" + this.signature + ")";
    }
}
