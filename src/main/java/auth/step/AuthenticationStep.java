package auth.step;

import authflow.AuthStepResult;

import app.errors2.ControlledException;

/**
 * Authentication step.
 */
public interface AuthenticationStep {

    /**
     * Authenticates the user.
     *
     * @return the result of the authentication step
     *
     * @throws ControlledException if authentication fails
     */
    AuthStepResult authenticate() throws ControlledException;
}
