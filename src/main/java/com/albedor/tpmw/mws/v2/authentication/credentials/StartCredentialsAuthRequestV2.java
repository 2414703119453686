package com.albedor.tpmw.mws.v2.authentication.credentials;

import com.albedor.tpmw.authentication.model.OriginalRequest;
import com.albedor.tpmw.core.exception.TpmwException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

/**
 * Executes a credentials authentication operation on mws abstracting of http operations
 * <p/>
 * ParamType: {@link OriginalRequest}
 * ReturnType: {@link Response}
 */
public class StartCredentialsAuthRequestV2 extends Request<Void, StartCredentialsAuthRequestV2.RequestBody, StartCredentialsAuthRequestV2.ResponseBody> {

    public StartCredentialsAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    /**
     * Invokes this request instance (send the passed input to the mws endpoint)
     *
     * @param originalRequest {@link OriginalRequest} instance identifying the original request
     * @return {@link Response} instance with response data
     * @throws TpmwException when a failure occurs (Mws Error, Communication Error, etc.)
     */
    public Response<ResponseBody> start(OriginalRequest originalRequest) throws TpmwException {
        // Only the original-request fields are set; the body is typed as this class's
        // RequestBody, as the endpoint expects.
        final RequestBody mwsRequestBody = new RequestBody();
        mwsRequestBody.originalRequestId = originalRequest.getOriginalRequestId();
        mwsRequestBody.originalUseCase = originalRequest.getOriginalUseCase();
        // execute returns the whole response, whose challenges the caller signs for the finish
        // step.
        return execute(Request.RequestContext.of(mwsRequestBody));
    }


    public static class RequestBody extends SessionExecutorV2.RequestBody {

    }

    /**
     * Nothing here checks that the challenges are present, unlike the device and biometric start
     * requests.
     */
    public static class ResponseBody extends SessionExecutorV2.ResponseBody {

        public String credentialsChallenge;

        public String appInstanceChallenge;
    }
}
