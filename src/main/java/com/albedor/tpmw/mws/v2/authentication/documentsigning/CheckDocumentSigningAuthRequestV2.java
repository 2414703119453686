/*
 * Sends a session request body with no fields of its own through the RequestExecutor given at
 * construction and returns the raw response; no validateResponse override adds field checks.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.RequestExecutor;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

public class CheckDocumentSigningAuthRequestV2 extends Request<Void, CheckDocumentSigningAuthRequestV2.RequestBody,
        CheckDocumentSigningAuthRequestV2.ResponseBody> {

    public CheckDocumentSigningAuthRequestV2(RequestExecutor<Void, RequestBody, ResponseBody> requestExecutor) {
        super(requestExecutor);
    }

    public Response<ResponseBody> start() throws ApiException {
        // No inherited fields are set here, so only what SessionExecutorV2.RequestBody fills by
        // default is sent.
        RequestBody request = new RequestBody();
        return execute(Request.Payload.ofBody(request));
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    }

}
