/*
 * Declares one step call; failures come back as ControlledException.
 */
package authflow;

import app.errors2.ControlledException;

/**
 * Runs one step of an authentication flow; the result names the next step, if any.
 */
public interface AuthHandler {

    AuthStepResult authenticate(AuthStep step) throws ControlledException;

}
