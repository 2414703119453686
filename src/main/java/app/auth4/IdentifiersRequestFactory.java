/*
 * Contract for turning an auth step and identifiers into a step result.
 */
package app.auth4;

import app.errors2.ControlledException;
import authflow.AuthStep;
import authflow.AuthStepResult;

public interface IdentifiersRequestFactory {
    AuthStepResult createRequest(AuthStep authStepResult, IdentifiersBase identifiersBase) throws ControlledException;
}
