package com.albedor.tpmw.mws.v2.authentication.device;

import com.albedor.tpmw.authentication.model.OriginalRequest;
import com.albedor.tpmw.core.exception.TpmwException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

/**
 * Executes a start device authentication operation on mws abstracting of http operations
 * <p/>
 * :input  {@link RequestBody} mwsRequestBody instance
 * :output {@link ResponseBody} mwsResponseBody instance
 */
public class StartDeviceAuthRequestV2 extends Request<Void, StartDeviceAuthRequestV2.RequestBody, StartDeviceAuthRequestV2.ResponseBody> {

    public StartDeviceAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    @Override
    protected void validateResponse(Response<ResponseBody> response) throws TpmwException {
        // Base checks run first so the body is read only after the generic validation passed.
        super.validateResponse(response);
        ResponseBody responseBody = response.getBody();
        // requestId and both challenges are required for the finish step, so their absence fails
        // the start already.
        Checks.checkPresent(responseBody.requestId, "requestId");
        Checks.checkPresent(responseBody.appInstanceChallenge, "appInstanceChallenge");
        Checks.checkPresent(responseBody.deviceChallenge, "deviceChallenge");
    }

    /**
     * Initiates an authentication request.
     *
     * @param originalRequest the reference to the original request
     * @return the response with the challenges to sign
     */
    public Response<ResponseBody> start(OriginalRequest originalRequest) throws TpmwException {

        final RequestBody requestBody = new RequestBody();
        // originalRequest must not be null; there is no null check as in device enrollment.
        requestBody.originalRequestId = originalRequest.getOriginalRequestId();
        requestBody.originalUseCase = originalRequest.getOriginalUseCase();
        return execute(Request.RequestContext.of(requestBody));
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
        public String appInstanceChallenge;

        public String deviceChallenge;
    }
}
