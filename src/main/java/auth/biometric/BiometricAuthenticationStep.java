/*
 * Auth step that runs the lockscreen authenticator when biometrics are available and otherwise
 * returns the context's alternative step as the result. If biometrics are unavailable and no
 * alternative step is present, it throws a ControlledException carrying the
 * missing-alternative-step error.
 */
package auth.biometric;

import authflow.AuthHandler;
import authflow.AuthStep;
import authflow.AuthStepResult;

import com.google.common.base.Optional;

import credential.LockscreenAuthenticator;

import app.biometrics.BiometricsAvailability;

import app.errors2.ControlledException;

import app.auth.error.AuthError;

public class BiometricAuthenticationStep implements AuthHandler {

    private final LockscreenAuthenticator biometricStep;
    private final BiometricsAvailability biometricsAvailability;

    public BiometricAuthenticationStep(
        LockscreenAuthenticator biometricStep,
        BiometricsAvailability checks) {

        this.biometricStep = biometricStep;
        this.biometricsAvailability = checks;
    }

    private AuthStepResult getAlternativeFlow(AuthStep context)
        throws ControlledException {

        // The Optional is raw, so the value taken from it below has to be cast to AuthStep.
        final Optional alternativeStep = context.getAlternativeStep();
        if (!alternativeStep.isPresent()) {

            throw ControlledException.builder(AuthError.missingAlternativeStep())
                .setMessage("Biometric auth not possible, but the alternative step was not provided.")
                .build();
        }

        return AuthStepResult.of((AuthStep) alternativeStep.get());
    }

    @Override
    public AuthStepResult authenticate(AuthStep context)
        throws ControlledException {

        // Availability is checked on every call, so a change between calls switches the path
        // taken.
        if (biometricsAvailability.isAvailable()) {

            return biometricStep.authenticate(context);
        } else {

            // Biometric auth is not available. Run the alternative step instead.
            return getAlternativeFlow(context);
        }
    }
}
