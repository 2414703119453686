/*
 * Enrolls a device public key by sending it through the session request base, optionally with the
 * original-request identifiers, and returns the resulting AuthOutcome.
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
 * Executes a enroll device operation on mws abstracting of http operations
 * <p/>
 * :input  {@link EnrollDeviceRequestV2.RequestBody} mwsRequestBody instance
 * :output {@link EnrollDeviceRequestV2.ResponseBody} mwsResponseBody instance
 */
public class EnrollDeviceRequestV2 extends SessionRequestV2<Void, EnrollDeviceRequestV2.RequestBody, EnrollDeviceRequestV2.ResponseBody> {

    public EnrollDeviceRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }


    /**
     * originalRequest may be null. In that case the two original-request fields are not assigned
     * and keep whatever the base body initializes them to, unlike the finish requests, which
     * dereference it unconditionally.
     */
    public AuthOutcome enroll(String devicePublicKey, OriginalRequest originalRequest) throws TpmwException {
        final RequestBody requestBody = new RequestBody();
        requestBody.devicePublicKey = devicePublicKey;
        if (originalRequest != null) {
            requestBody.originalRequestId = originalRequest.getOriginalRequestId();
            requestBody.originalUseCase = originalRequest.getOriginalUseCase();
        }
        return send(Request.RequestContext.of(requestBody));
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {

        /**
         * enroll sets this public field directly, with no validation or null check on the key
         * before sending.
         */
        public String devicePublicKey;
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    }
}
