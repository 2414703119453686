/*
 * Auth handler that runs the lockscreen authenticator when the checker reports it enabled.
 * Otherwise it answers with the step's alternative step, and fails with a missingAlternativeStep
 * error if there is none.
 */
package app.lockscreen;

import app.auth.error.AuthError;

import app.errors2.ControlledException;

import authflow.AuthHandler;
import authflow.AuthStep;
import authflow.AuthStepResult;

import com.google.common.base.Optional;

import credential.LockscreenAuthenticator;

import app.lockscreen2.LockscreenChecker;

/**
 * Executes the lockscreen step.
 * In case lockscreen authentication is not possible goes for the alternative step.
 */
public class BiometricOrFallbackHandler implements AuthHandler {

  private final LockscreenAuthenticator lockscreenAuthenticator;
  private final LockscreenChecker biometricChecker;


  public BiometricOrFallbackHandler(
      LockscreenAuthenticator lockscreenAuthenticator,
      LockscreenChecker biometricChecker) {

    this.lockscreenAuthenticator = lockscreenAuthenticator;
    this.biometricChecker = biometricChecker;
  }


  @Override
  public AuthStepResult authenticate(AuthStep step) throws ControlledException {
    // isEnabled is checked on every call, so a change in lockscreen state between steps takes
    // effect on the next step.
    return biometricChecker.isEnabled()
        ? lockscreenAuthenticator.authenticate(step)
        : requireFallback(step);
  }


  private AuthStepResult requireFallback(AuthStep step) throws ControlledException {
    // Guava Optional; when present, the alternative step itself is wrapped and returned as the
    // step result instead of an authentication outcome.
    Optional<AuthStep> maybeFallback = step.getAlternativeStep();
    if (maybeFallback.isPresent()) {
      return AuthStepResult.of(maybeFallback.get());
    } else {
      // Thrown rather than returned, so the caller gets a ControlledException when neither path is
      // possible.
      throw ControlledException.builder(AuthError.missingAlternativeStep())
          .setMessage("Lockscreen auth was not possible, but no alternative step was provided.")
          .build();
    }
  }
}
