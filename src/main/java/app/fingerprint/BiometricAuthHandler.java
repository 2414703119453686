/*
 * Acts on the biometric auth currently pending in a CurrentFingerprintAuthHolder. getRequestData
 * reads the held message and signature. submit passes a Signature to the held callback and cancel
 * cancels it; after the callback returns, both clear the holder. Both throw a ControlledException
 * carrying a config error when nothing is held, so a second submit or cancel on the same auth
 * fails. The Companion binds an instance to the shared holder singleton, which
 * FingerprintAuthRegistration also fills.
 */
package app.fingerprint;

import java.security.Signature;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.error2.ThreeDsError;
import app.errors2.ControlledException;
import app.observers.BiometricAuthController;
import biometric.ThreeDsBiometricAuthRequest;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthHandler implements BiometricAuthController {
    public static final Companion Companion = new Companion(null);
    private final CurrentFingerprintAuthHolder holder;
    private final Logger logger;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final BiometricAuthHandler create() {
            return new BiometricAuthHandler(CurrentFingerprintAuthHolder.INSTANCE);
        }
    }

    public BiometricAuthHandler(CurrentFingerprintAuthHolder currentFingerprintAuthHolder) {
        Intrinsics.checkNotNullParameter(currentFingerprintAuthHolder, "currentFingerprintAuthHolder");
        this.holder = currentFingerprintAuthHolder;
        this.logger = LoggerFactory.getLogger(BiometricAuthHandler.class);
    }

    /**
     * Builds a new exception on each call, with a config error and a fixed message.
     */
    private final ControlledException createNoActiveAuthError() {
        ControlledException exception = ControlledException.builder(ThreeDsError.configError()).setMessage("There was no active biometric auth.").build();
        Intrinsics.checkNotNullExpressionValue(exception, "build(...)");
        return exception;
    }

    @Override // app.observers.BiometricAuthController
    public void submit(Signature signature) throws ControlledException {
        // unitValue only records whether an auth was found; null means the holder was empty, and
        // that leads to the throw below.
        Unit unitValue;
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.logger.debug("Submitting the biometric auth.");
        CurrentFingerprintAuth currentFingerprintAuth = this.holder.get();
        if (currentFingerprintAuth != null) {
            currentFingerprintAuth.getCallback().submit(signature);
            // The holder is cleared only after the callback returns, so if submit on the callback
            // throws, the auth stays pending.
            this.holder.clear();
            unitValue = Unit.INSTANCE;
        } else {
            unitValue = null;
        }
        if (unitValue == null) {
            throw createNoActiveAuthError();
        }
    }

    @Override // app.observers.BiometricAuthController
    public ThreeDsBiometricAuthRequest getRequestData() {
        this.logger.debug("Retrieving the biometric auth request data.");
        CurrentFingerprintAuth currentFingerprintAuth = this.holder.get();
        // Returns null when no auth is pending instead of throwing, unlike submit and cancel.
        return currentFingerprintAuth != null ? new ThreeDsBiometricAuthRequest(currentFingerprintAuth.getMessage(), currentFingerprintAuth.getSignature()) : null;
    }

    @Override // app.observers.BiometricAuthController
    public void cancel() throws ControlledException {
        Unit unitValue;
        this.logger.debug("Cancelling the biometric auth.");
        CurrentFingerprintAuth currentFingerprintAuth = this.holder.get();
        if (currentFingerprintAuth != null) {
            currentFingerprintAuth.getCallback().cancel();
            // As in submit, the holder is cleared only after the callback's cancel returns
            // normally.
            this.holder.clear();
            unitValue = Unit.INSTANCE;
        } else {
            unitValue = null;
        }
        if (unitValue == null) {
            throw createNoActiveAuthError();
        }
    }
}
