package com.albedor.tpmw.mws.v2.authentication.biometrics;

import com.albedor.tpmw.authentication.model.AuthOutcome;
import com.albedor.tpmw.authentication.model.OriginalRequest;
import com.albedor.tpmw.core.exception.TpmwException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;
import com.albedor.tpmw.mws.v2.SessionRequestV2;

/**
 * Executes a enroll biometric operation on mws abstracting of http operations
 * <p/>
 * :input  {@link RequestBody} mwsRequestBody instance
 * :output {@link ResponseBody} mwsResponseBody instance
 */
public class EnrollBiometricRequestV2 extends SessionRequestV2<Void, EnrollBiometricRequestV2.RequestBody, EnrollBiometricRequestV2.ResponseBody> {

    public EnrollBiometricRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    /**
     * Enrolls without an original request, so originalRequestId and originalUseCase stay unset in
     * the body.
     */
    public AuthOutcome enroll(String biometricPublicKey) throws TpmwException {

        final RequestBody requestBody = new RequestBody();
        requestBody.biometricPublicKey = biometricPublicKey;
        return send(Request.RequestContext.of(requestBody));
    }


    /**
     * Enrolls the biometric public key for the given original request.
     *
     * @param originalRequest data identifying the original request
     * @return an authentication outcome
     */
    public AuthOutcome enrollForRequest(String biometricPublicKey, OriginalRequest originalRequest) throws TpmwException {
        final RequestBody requestBody = new RequestBody();
        requestBody.biometricPublicKey = biometricPublicKey;
        // originalRequest must not be null here; unlike device enrollment there is no null check.
        requestBody.originalRequestId = originalRequest.getOriginalRequestId();
        requestBody.originalUseCase = originalRequest.getOriginalUseCase();
        return send(Request.RequestContext.of(requestBody));
    }

    /**
     * Inherits originalRequestId and originalUseCase from the session base body, which
     * enrollForRequest fills and enroll leaves unset.
     */
    public static class RequestBody extends SessionExecutorV2.RequestBody {

        public String biometricPublicKey;
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    }
}
