/*
 * Completes a lockscreen authentication by sending the request id and both signed challenges, plus
 * the original request id and use case from an Authentication. It then returns executeAuth's
 * AuthOutcome. Any ApiException from the call is passed to LockscreenErrors.translate and the
 * result is thrown. StartLockscreenAuthRequestV2 uses the same mapping, so both steps report
 * errors alike.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen;

import com.albedor.tpmw.authentication.model.AuthOutcome;
import com.albedor.tpmw.authentication.model.Authentication;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.AuthExecutorV2;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

public class FinishLockscreenAuthRequestV2 extends AuthExecutorV2<Void, FinishLockscreenAuthRequestV2
        .RequestBody, FinishLockscreenAuthRequestV2.ResponseBody> {

    public FinishLockscreenAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    /**
     * The two signed values correspond to the appInstanceChallenge and lockscreenChallenge that
     * StartLockscreenAuthRequestV2 requires in its reply.
     */
    public AuthOutcome finish(String requestId, String signedAppInstanceChallenge, String signedLockscreenChallenge,
                              Authentication authentication) throws ApiException {
        // Building the body sits inside the try, but only ApiException is caught, so a
        // NullPointerException from a null authentication escapes untranslated.
        try {
            RequestBody request = new RequestBody();
            request.requestId = requestId;
            request.signedAppInstanceChallenge = signedAppInstanceChallenge;
            request.signedLockscreenChallenge = signedLockscreenChallenge;
            request.originalRequestId = authentication.getRequestId();
            request.originalUseCase = authentication.getUseCase();
            return executeAuth(Request.Payload.ofBody(request));
        } catch (ApiException ex) {
            throw LockscreenErrors.translate(ex);
        }
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
        public String requestId;
        public String signedAppInstanceChallenge;
        public String signedLockscreenChallenge;
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    }

}
