/*
 * Completes a biometric authentication by sending the request id, the signed app-instance and
 * biometric challenges, and the original-request identifiers through the session request base,
 * which turns the reply into an AuthOutcome. Any TpmwException raised while building or sending is
 * passed to BiometricExceptionMapper, and the mapped exception is thrown instead.
 */
package com.albedor.tpmw.mws.v2.authentication.biometrics;

import com.albedor.tpmw.authentication.model.AuthOutcome;
import com.albedor.tpmw.authentication.model.OriginalRequest;
import com.albedor.tpmw.core.exception.TpmwException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;
import com.albedor.tpmw.mws.v2.SessionRequestV2;

/**
 * Executes a finish biometric authentication operation on mws abstracting of http operations
 * <p/>
 * :input  {@link RequestBody} mwsRequestBody instance
 * :output {@link ResponseBody} mwsResponseBody instance
 */
public class FinishBiometricAuthRequestV2 extends SessionRequestV2<Void, FinishBiometricAuthRequestV2.RequestBody, FinishBiometricAuthRequestV2.ResponseBody> {

    public FinishBiometricAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    /**
     * originalRequest must not be null. Calling its getters on null throws NullPointerException,
     * which is not a TpmwException and so escapes the mapping below.
     */
    public AuthOutcome finish(
            String requestId, String signedAppInstanceChallenge, String signedBiometricChallenge,
            OriginalRequest originalRequest
    ) throws TpmwException {
        try {
            final RequestBody requestBody = new RequestBody();
            requestBody.requestId = requestId;
            requestBody.signedAppInstanceChallenge = signedAppInstanceChallenge;
            requestBody.signedBiometricChallenge = signedBiometricChallenge;
            requestBody.originalRequestId = originalRequest.getOriginalRequestId();
            requestBody.originalUseCase = originalRequest.getOriginalUseCase();

            return send(Request.RequestContext.of(requestBody));
        } catch (TpmwException exception) {
            // Callers receive whatever the mapper returns in place of the raw exception.
            throw BiometricExceptionMapper.map(exception);
        }
    }


    /**
     * Adds the three finish fields to the base body, which also carries the originalRequestId and
     * originalUseCase set in finish.
     */
    public static class RequestBody extends SessionExecutorV2.RequestBody {
        public String requestId;

        public String signedAppInstanceChallenge;

        public String signedBiometricChallenge;
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    }
}
