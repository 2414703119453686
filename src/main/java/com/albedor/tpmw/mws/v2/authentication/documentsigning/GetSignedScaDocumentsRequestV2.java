/*
 * Fetches documents of a given type within the session and overrides the base Request's
 * validateResponse hook. A reply is rejected when it lacks a requestId or carries documents that
 * fail MwsDocumentDtoV2's checks.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import java.util.List;

public class GetSignedScaDocumentsRequestV2 extends Request<Void, GetSignedScaDocumentsRequestV2.RequestBody,
        GetSignedScaDocumentsRequestV2.ResponseBody> {

    public GetSignedScaDocumentsRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    @Override
    protected void validateResponse(Response<ResponseBody> response) throws ApiException {
        // Base checks run first, so the field checks below only see a response that passed them.
        super.validateResponse(response);
        ResponseBody body = response.getBody();
        Checks.checkNotNull(body.requestId, "requestId");
        // Delegating the list check keeps this request and the start request validating documents
        // the same way.
        MwsDocumentDtoV2.validateDocuments(body.documents);
    }

    public Response<ResponseBody> fetchDocuments(String documentType) throws ApiException {
        RequestBody request = new RequestBody();
        request.documentType = documentType;
        return execute(Request.Payload.ofBody(request));
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
        String documentType;
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
        public List<MwsDocumentDtoV2> documents;
    }

}
