package com.albedor.tpmw.mws.v2.authentication;

import com.albedor.tpmw.core.exception.TpmwException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

/**
 * Executes a logout session on mws abstracting of http operations
 * <p/>
 * :input  {@link LogoutRequestV2.RequestBody} mwsRequestBody instance
 * :output {@link LogoutRequestV2.ResponseBody} mwsResponseBody instance
 */
public class LogoutRequestV2 extends Request<Void, LogoutRequestV2.RequestBody, LogoutRequestV2.ResponseBody> {

    public LogoutRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    /**
     * Invokes this request instance (send the passed input to the mws endpoint)
     *
     * @return {@link Response} instance with response data
     * @throws TpmwException when a failure occurs (Mws Error, Communication Error, etc.)
     */
    public Response<ResponseBody> logout() throws TpmwException {
        final RequestBody requestBody = new RequestBody();
        // The request body carries no fields of its own; anything sent comes from the
        // SessionExecutorV2 base body.
        return execute(Request.RequestContext.of(requestBody));
    }


    /**
     * Empty subclass so the endpoint is typed to logout; it adds nothing to the session base body.
     */
    public static class RequestBody extends SessionExecutorV2.RequestBody {
    }

    /**
     * Logout yields no data beyond the session base response.
     */
    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    }
}
