/*
 * Handles the error with code 1030. It drops the request's session token from SessionTokenManager
 * and asks for the same request body to be retried. Every other error is reported as not handled.
 */
package app.auth.flow;

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;

import okhttp3.Headers;

import app.errors2.ControlledException;
import app.request.CallExecutor.RequestExceptionHandler;

import session.SessionTokenManager;

public final class SessionExpiredHandler implements RequestExceptionHandler {
    private final SessionTokenManager mwsSessionManager;

    public SessionExpiredHandler(final SessionTokenManager mwsSessionManager) {
        this.mwsSessionManager = mwsSessionManager;
    }

    @Override
    public HandlingResult handle(
            final Headers responseHeaders,
            final MwsRequestBodyV2 requestBody,
            final ControlledException exception
    ) {
        try {
            // Lets the controlled exception be caught even though no callee declares it.
            if (false) {
                throw (ControlledException) null;
            }
            // Only code 1030 is handled; any other code falls through to NotHandledResult.
            if (exception.getError().getCode() == 1030) {
                String mwsSessionId = requestBody.getMwsSessionId();

                // A body without a session id has no token to drop, yet the request is still
                // retried.
                if (mwsSessionId != null) {
                    mwsSessionManager.invalidateToken(mwsSessionId);
                }

                return new HandlingResult.RetryResult(requestBody);
            } else {
                return HandlingResult.NotHandledResult.INSTANCE;
            }
        } catch (ControlledException e) {
            // Turns a controlled failure during handling into an ErrorResult instead of letting it
            // propagate.
            return new HandlingResult.ErrorResult(e);
        }
    }
}
