/*
 * Turns an auth step plus secrets into a step result, or fails with ControlledException.
 */
package app.identifier;

import app.auth4.SecretsBase;
import app.errors2.ControlledException;

import authflow.AuthStep;
import authflow.AuthStepResult;

public interface Creator
{
    AuthStepResult create(AuthStep request, SecretsBase secrets) throws ControlledException;
}
