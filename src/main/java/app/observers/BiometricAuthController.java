package app.observers;

import java.security.Signature;

import app.errors2.ControlledException;
import biometric.ThreeDsBiometricAuthRequest;

/**
 * The pending biometric request of the 3-D Secure SDK as the screens see it: read it, answer it
 * with the unlocked signature, or cancel it. Written from its implementor BiometricAuthHandler and
 * its caller BiometricAuthPresenter.
 */
public interface BiometricAuthController {

    /** Answers the pending request; fails when none is pending. */
    void submit(Signature signature) throws ControlledException;

    /** The pending request, or null when there is none. */
    ThreeDsBiometricAuthRequest getRequestData();

    /** Cancels the pending request; fails when none is pending. */
    void cancel() throws ControlledException;
}
