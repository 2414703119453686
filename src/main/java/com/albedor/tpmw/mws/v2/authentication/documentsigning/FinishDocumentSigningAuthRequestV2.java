/*
 * Completes a document-signing authentication by copying caller-built Params into a request body
 * and passing it to executeAuth, which yields an AuthOutcome. Params is an AutoValue type, so
 * callers get it from builder(). The Authentication it holds supplies the original request id and
 * use case that link this call to the earlier operation. The other three values match what
 * StartDocumentSigningAuthRequestV2's reply carries: a requestId, a challenge and documents, sent
 * back as a signed challenge and document ids.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import com.google.auto.value.AutoValue;
import com.albedor.tpmw.authentication.model.AuthOutcome;
import com.albedor.tpmw.authentication.model.Authentication;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.AuthExecutorV2;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import java.util.List;

public class FinishDocumentSigningAuthRequestV2 extends AuthExecutorV2<Void, FinishDocumentSigningAuthRequestV2
        .RequestBody, FinishDocumentSigningAuthRequestV2.ResponseBody> {

    public FinishDocumentSigningAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    public AuthOutcome finish(Params params) throws ApiException {
        RequestBody request = new RequestBody();
        // requestId and originalRequestId come from different sources: the first is the signing
        // exchange's own id from Params, the second is taken from the Authentication.
        request.requestId = params.getRequestId();
        request.originalRequestId = params.getAuthentication().getRequestId();
        request.originalUseCase = params.getAuthentication().getUseCase();
        request.signedAppInstanceChallenge = params.getSignedAppInstanceChallenge();
        // No emptiness check is made, so an empty list is sent as given.
        request.signedDocumentIds = params.getSignedDocumentIds();
        return executeAuth(Request.Payload.ofBody(request));
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
        public String signedAppInstanceChallenge;
        public List<String> signedDocumentIds;
        public String requestId;
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    }

    /**
     * By AutoValue's default every property is non-null, so build() fails if a setter was skipped
     * or given null.
     */
    @AutoValue
    public static abstract class Params {

        public abstract Authentication getAuthentication();

        public abstract String getRequestId();

        public abstract String getSignedAppInstanceChallenge();

        public abstract List<String> getSignedDocumentIds();

        public static FinishDocumentSigningAuthRequestV2.Params.Builder builder() {
            // Names the AutoValue-generated class in this package by its full name.
            return new com.albedor.tpmw.mws.v2.authentication.documentsigning.AutoValue_FinishDocumentSigningAuthRequestV2_Params.Builder();
        }

        @AutoValue.Builder
        public static abstract class Builder {

            public abstract Builder setAuthentication(Authentication authentication);

            public abstract Builder setRequestId(String requestId);

            public abstract Builder setSignedAppInstanceChallenge(String signedAppInstanceChallenge);

            public abstract Builder setSignedDocumentIds(List<String> signedDocumentIds);

            public abstract FinishDocumentSigningAuthRequestV2.Params build();

        }
    }
}
