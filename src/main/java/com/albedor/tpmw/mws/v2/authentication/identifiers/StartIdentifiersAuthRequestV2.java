/*
 * Opens an identifiers authentication for an earlier Authentication by sending its request id and
 * use case as the original ones. It returns the raw response, whose appInstanceChallenge
 * corresponds to the signed challenge FinishIdentifiersAuthRequestV2 takes.
 */
package com.albedor.tpmw.mws.v2.authentication.identifiers;

import com.albedor.tpmw.authentication.model.Authentication;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

public class StartIdentifiersAuthRequestV2 extends Request<Void, StartIdentifiersAuthRequestV2.RequestBody,
        StartIdentifiersAuthRequestV2.ResponseBody> {

    public StartIdentifiersAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    public Response<ResponseBody> start(Authentication authentication) throws ApiException {
        RequestBody request = new RequestBody();
        request.originalRequestId = authentication.getRequestId();
        request.originalUseCase = authentication.getUseCase();
        return execute(Request.Payload.ofBody(request));
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
    }

    /**
     * This class declares no validateResponse override, so only the base Request's response checks
     * apply.
     */
    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
        public String appInstanceChallenge;
    }

}
