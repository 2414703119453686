/*
 * Immutable record of one pending fingerprint auth: an optional message, the Signature and the
 * callback that receives the outcome. Equality and hashing use all three fields, and the message
 * may be null.
 */
package app.fingerprint;

import java.security.Signature;

import app.auth.sdk.FingerprintInfo;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentFingerprintAuth {

    private final String message;
    private final Signature signature;
    private final FingerprintInfo callback;

    /**
     * Only the message may be null; FingerprintAuthRegistration passes null for it on every error
     * path. The signature and the callback are checked against null.
     */
    public CurrentFingerprintAuth(String message, Signature signature, FingerprintInfo callback) {
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.message = message;
        this.signature = signature;
        this.callback = callback;
    }

    public final FingerprintInfo getCallback() {
        return this.callback;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Signature getSignature() {
        return this.signature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentFingerprintAuth)) {
            return false;
        }
        CurrentFingerprintAuth currentFingerprintAuth = (CurrentFingerprintAuth) obj;
        // Intrinsics.areEqual treats two null messages as equal, so records built from errors can
        // compare equal.
        if (!Intrinsics.areEqual(this.message, currentFingerprintAuth.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, currentFingerprintAuth.signature)) {
            return false;
        }
        return Intrinsics.areEqual(this.callback, currentFingerprintAuth.callback);
    }

    @Override
    public int hashCode() {
        String str = this.message;
        // A null message counts as 0, and the remaining fields are folded in with a factor of 31,
        // the same scheme as List.hashCode.
        return ((((str == null ? 0 : str.hashCode()) * 31) + this.signature.hashCode()) * 31) + this.callback.hashCode();
    }

    @Override
    public String toString() {
        String str = this.message;
        Signature signature = this.signature;
        return "CurrentFingerprintAuth(message=" + str + ", signature=" + signature + ", callback=" + this.callback + ")";
    }
}
