/*
 * Handles a failed request whose error is an MwsError carrying an auth step. It runs that step
 * through the AuthStepExecutor, puts any returned flow id on the request body, and asks for a
 * retry. Errors of any other kind are reported as not handled. A ControlledException thrown while
 * running the step becomes an error result.
 */
package app.auth.flow;

import com.google.common.base.Optional;
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;

import okhttp3.Headers;

import app.errors2.ControlledException;
import app.errors2.ErrorDescriptor;
import app.request.CallExecutor.RequestExceptionHandler;
import app.request.MwsError;

import authflow.AuthFlowId;
import authflow.AuthStep;
import authflow.AuthStepExecutor;

public final class AuthFlowRetryHandler implements RequestExceptionHandler {
    private final AuthStepExecutor authFlowCoordinator;

    public AuthFlowRetryHandler(final AuthStepExecutor authFlowCoordinator) {
        this.authFlowCoordinator = authFlowCoordinator;
    }

    @Override
    public HandlingResult handle(
            final Headers responseHeaders,
            MwsRequestBodyV2 requestBody,
            ControlledException exception
    ) {
        try {
            final ErrorDescriptor error = exception.getError();

            // A null auth step marks the error as unrelated to an auth flow, and it is left to
            // other handlers.
            if (error instanceof MwsError && ((MwsError) error).getAuthStep() != null) {
                final AuthStep authStep = ((MwsError) error).getAuthStep();
                // execute may throw ControlledException, which is caught below and turned into an
                // ErrorResult.
                final Optional<AuthFlowId> authFlowId = authFlowCoordinator.execute(authStep);

                // When no flow id comes back, the body keeps whatever flow id it had, but the
                // request is still retried.
                if (authFlowId.isPresent()) {
                    requestBody.setAuthFlowId(authFlowId.get());
                }

                // The same body object, now possibly mutated, is what gets retried.
                return new HandlingResult.RetryResult(requestBody);
            } else {
                return HandlingResult.NotHandledResult.INSTANCE;
            }
        } catch (ControlledException e) {
            return new HandlingResult.ErrorResult(e);
        }
    }
}
