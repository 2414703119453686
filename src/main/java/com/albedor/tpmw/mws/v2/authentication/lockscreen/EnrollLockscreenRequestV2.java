/*
 * Registers a lockscreen public key with the service and returns an AuthOutcome through
 * executeAuth. enroll sends only the key. enrollForUseCase also carries the request id and use
 * case of an earlier Authentication, tying the enrollment to that operation.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen;

import com.albedor.tpmw.authentication.model.AuthOutcome;
import com.albedor.tpmw.authentication.model.Authentication;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.AuthExecutorV2;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

public class EnrollLockscreenRequestV2 extends AuthExecutorV2<Void, EnrollLockscreenRequestV2.RequestBody,
        EnrollLockscreenRequestV2.ResponseBody> {

    public EnrollLockscreenRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    /**
     * originalRequestId and originalUseCase stay unset here, the only difference from
     * enrollForUseCase.
     */
    public AuthOutcome enroll(String lockscreenPublicKey) throws ApiException {
        RequestBody request = new RequestBody();
        request.lockscreenPublicKey = lockscreenPublicKey;
        return executeAuth(Request.Payload.ofBody(request));
    }

    public AuthOutcome enrollForUseCase(String lockscreenPublicKey, Authentication auth) throws ApiException {
        RequestBody request = new RequestBody();
        request.lockscreenPublicKey = lockscreenPublicKey;
        // auth must be non-null; its getters are called directly.
        request.originalRequestId = auth.getRequestId();
        request.originalUseCase = auth.getUseCase();
        return executeAuth(Request.Payload.ofBody(request));
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
        public String lockscreenPublicKey;
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    }

}
