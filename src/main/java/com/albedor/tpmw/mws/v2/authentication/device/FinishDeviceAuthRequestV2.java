/*
 * Completes a device authentication by copying the request id, the signed app-instance and device
 * challenges, and the original-request identifiers into a request body. It sends the body through
 * the session request base, which returns an AuthOutcome. Unlike the biometric finish, failures
 * from send are not remapped and propagate unchanged.
 */
package com.albedor.tpmw.mws.v2.authentication.device;

import com.albedor.tpmw.authentication.model.AuthOutcome;
import com.albedor.tpmw.authentication.model.OriginalRequest;
import com.albedor.tpmw.core.exception.TpmwException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;
import com.albedor.tpmw.mws.v2.SessionRequestV2;

/**
 * Executes a finish device authentication operation on mws abstracting of http operations
 * <p/>
 * :input  {@link RequestBody} mwsRequestBody instance
 * :output {@link ResponseBody} mwsResponseBody instance
 */
public class FinishDeviceAuthRequestV2 extends SessionRequestV2<Void, FinishDeviceAuthRequestV2.RequestBody, FinishDeviceAuthRequestV2.ResponseBody> {

    public FinishDeviceAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    /**
     * originalRequest must not be null. Its getters are called without a check, so a null value
     * throws NullPointerException before anything is sent.
     */
    public AuthOutcome finish(
            String requestId, String signedAppInstanceChallenge, String signedDeviceChallenge,
            OriginalRequest originalRequest
    ) throws TpmwException {
        final RequestBody requestBody = new RequestBody();
        requestBody.requestId = requestId;
        requestBody.signedAppInstanceChallenge = signedAppInstanceChallenge;
        requestBody.signedDeviceChallenge = signedDeviceChallenge;
        requestBody.originalRequestId = originalRequest.getOriginalRequestId();
        requestBody.originalUseCase = originalRequest.getOriginalUseCase();

        return send(Request.RequestContext.of(requestBody));
    }


    /**
     * Extends the base body, which holds the originalRequestId and originalUseCase assigned in
     * finish.
     */
    public static class RequestBody extends SessionExecutorV2.RequestBody {
        public String requestId;

        public String signedAppInstanceChallenge;

        public String signedDeviceChallenge;
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    }
}
