/*
 * Starts a biometric authentication by executing a request whose body has no fields set here, and
 * returns the full Response. The overridden validateResponse runs the base validation and then
 * adds presence checks for requestId, appInstanceChallenge and biometricChallenge. start passes
 * any TpmwException through BiometricExceptionMapper before rethrowing it.
 */
package com.albedor.tpmw.mws.v2.authentication.biometrics;

import com.albedor.tpmw.core.exception.TpmwException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

/**
 * Executes a start biometric authentication operation on mws abstracting of http operations
 * <p/>
 * :input  {@link RequestBody} mwsRequestBody instance
 * :output {@link ResponseBody} mwsResponseBody instance
 */
public class StartBiometricAuthRequestV2 extends Request<Void, StartBiometricAuthRequestV2.RequestBody, StartBiometricAuthRequestV2.ResponseBody> {

    public StartBiometricAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    @Override
    protected void validateResponse(Response<ResponseBody> response) throws TpmwException {
        // Base validation runs first, before any of the body's fields are read.
        super.validateResponse(response);
        ResponseBody responseBody = response.getBody();
        // requestId is inherited from the base response body; the two challenges checked below are
        // declared in this class's ResponseBody.
        Checks.checkPresent(responseBody.requestId, "requestId");
        Checks.checkPresent(responseBody.appInstanceChallenge, "appInstanceChallenge");
        Checks.checkPresent(responseBody.biometricChallenge, "biometricChallenge");
    }

    /**
     * Initiates an authentication request.
     *
     * @return the response with the challenges to sign
     */
    public Response<ResponseBody> start() throws TpmwException {

        try {
            final RequestBody requestBody = new RequestBody();
            // This class extends Request rather than SessionRequestV2, so it calls execute and
            // hands the caller the whole Response carrying the challenges to sign.
            return execute(Request.RequestContext.of(requestBody));
        } catch (TpmwException exception) {
            throw BiometricExceptionMapper.map(exception);
        }
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
        public String appInstanceChallenge;

        public String biometricChallenge;
    }
}
