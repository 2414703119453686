package com.albedor.tpmw.mws.v2;

import com.albedor.tpmw.core.error.ApiException;
import com.albedor.tpmw.mws.BaseExecutor;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.session.SessionManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Executes a {@link Endpoint} with the current MWS session id and retries with a fresh session
 * when the session id is rejected as invalid.
 */
public class SessionExecutorV2<P, I extends SessionExecutorV2.RequestBody, O extends SessionExecutorV2.ResponseBody> extends BaseExecutor<P, I, O> {

    private final SessionManager sessionManager;
    private final Logger logger = LoggerFactory.getLogger(SessionExecutorV2.class);

    public SessionExecutorV2(final Endpoint<P, I, O> endpoint,
                             final SessionManager sessionManager) {
        super(endpoint);
        this.sessionManager = sessionManager;
    }

    @Override
    public Response<O> execute(Request.RequestContext<P, I> ctx) throws ApiException {
        // The id read here is the one invalidated on failure, so only this stale id is dropped.
        final String sessionId = sessionManager.getSessionId();
        ctx.getBody().mwsSessionId = sessionId;
        try {
            return super.execute(ctx);
        } catch (ApiException ex) {
            // Error code 1030 marks an invalid session id
            if (ex.getError().getCode() == 1030) {
                logger.debug("Invalid session id.", ex);
                sessionManager.invalidateSession(sessionId);
                // Retries once with a fresh session; a second failure is reported to the caller.
                ctx.getBody().mwsSessionId = sessionManager.getSessionId();
                return super.execute(ctx);
            }

            throw ex;
        }
    }

    public static class RequestBody extends AppInstanceExecutorV2.RequestBody {
        String mwsSessionId;
    }

    public static class ResponseBody extends AppInstanceExecutorV2.ResponseBody {
    }
}
