/*
 * Opens a document-signing authentication for an earlier Authentication, sending its request id
 * and use case as the original ones. The reply must carry a requestId, an appInstanceChallenge and
 * documents that pass MwsDocumentDtoV2's checks.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import com.albedor.tpmw.authentication.model.Authentication;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import java.util.List;

public class StartDocumentSigningAuthRequestV2 extends Request<Void, StartDocumentSigningAuthRequestV2.RequestBody,
        StartDocumentSigningAuthRequestV2.ResponseBody> {

    public StartDocumentSigningAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    @Override
    protected void validateResponse(Response<ResponseBody> response) throws ApiException {
        // Runs the inherited checks before the document-signing fields are inspected.
        super.validateResponse(response);
        ResponseBody body = response.getBody();
        Checks.checkNotNull(body.requestId, "requestId");
        // Each checkNotNull call names its field, so a failure shows which value was missing.
        Checks.checkNotNull(body.appInstanceChallenge, "appInstanceChallenge");
        MwsDocumentDtoV2.validateDocuments(body.documents);
    }

    public Response<ResponseBody> start(Authentication authentication) throws ApiException {
        RequestBody request = new RequestBody();
        // authentication must be non-null; its getters are called without a check.
        request.originalRequestId = authentication.getRequestId();
        request.originalUseCase = authentication.getUseCase();
        return execute(Request.Payload.ofBody(request));
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
        public String appInstanceChallenge;
        public List<MwsDocumentDtoV2> documents;
    }

}
