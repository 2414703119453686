/*
 * Contract for turning an auth step, identifiers and secrets into a step result; it may fail with
 * ControlledException.
 */
package app.auth4;

import app.errors2.ControlledException;
import authflow.AuthStep;
import authflow.AuthStepResult;

public interface CredentialsRequestFactory {
    AuthStepResult createRequest(AuthStep authStepResult, IdentifiersBase identifiersBase, SecretsBase secretsBase) throws ControlledException;
}
