/*
 * Signing takes two calls on the same step: prepareDocuments lists its documents, and
 * signDocuments takes the ids the user accepted and returns the step's result.
 */
package authapi;

import app.errors2.ControlledException;
import authflow.AuthStep;
import authflow.AuthStepResult;

import java.util.List;

/**
 * Type under which the auth module hands out its document signer (AuthModule.tpmwConfig; the
 * signing step's presenter, signing.SigningPresenter, calls it): the documents of a signing step,
 * and the signing of those the user accepted.
 */
public interface AuthenticatorApi {
    List prepareDocuments(AuthStep step) throws ControlledException;

    AuthStepResult signDocuments(AuthStep step, List documentIds) throws ControlledException;
}
