/*
 * Completes an identifiers authentication by copying Params, including a map of identifier values,
 * into a request body and passing it to executeAuth for an AuthOutcome. Failures are filtered by
 * code. 2001 and 2101 are rethrown as the single identifiers error from AuthErrors, with the
 * server exception as cause. Any other ApiException passes through unchanged. Params is an
 * AutoValue type built through builder().
 */
package com.albedor.tpmw.mws.v2.authentication.identifiers;

import com.google.auto.value.AutoValue;
import com.albedor.tpmw.authentication.error.AuthErrors;
import com.albedor.tpmw.authentication.model.AuthOutcome;
import com.albedor.tpmw.authentication.model.Authentication;
import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.AuthExecutorV2;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FinishIdentifiersAuthRequestV2 extends AuthExecutorV2<Void, FinishIdentifiersAuthRequestV2.RequestBody,
        FinishIdentifiersAuthRequestV2.ResponseBody> {

    /**
     * Used only for the warning on the deprecated code.
     */
    private final Logger log = LoggerFactory.getLogger(FinishIdentifiersAuthRequestV2.class);

    public FinishIdentifiersAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    public AuthOutcome finish(Params params) throws ApiException {
        RequestBody request = new RequestBody();
        request.requestId = params.getRequestId();
        request.signedAppInstanceChallenge = params.getSignedAppInstanceChallenge();
        request.identifiers = params.getIdentifiers();
        request.originalRequestId = params.getAuthentication().getRequestId();
        request.originalUseCase = params.getAuthentication().getUseCase();
        // Only executeAuth sits inside the try, so anything thrown while reading params escapes
        // without this code mapping.
        try {
            return executeAuth(Request.Payload.ofBody(request));
        } catch (ApiException ex) {
            // Codes 2001 (deprecated, logged) and 2101 both map to the same identifiers error
            int code = ex.getCode();
            // Traced: 2001 logs and falls through to the wrap below. 2101 skips the log and is
            // wrapped. Any other code reaches the rethrow and leaves as it came.
            if (code == 2001) {
                log.warn("Received error code is deprecated. Identifier: {}", ex.getIdentifier());
            } else if (code != 2101) {
                throw ex;
            }

            // withCause keeps the server exception reachable while callers see one stable error.
            throw ApiException.builder(AuthErrors.identifiersAuthError()).withCause(ex).build();
        }
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {
        public String requestId;
        public String signedAppInstanceChallenge;
        /**
         * Keys and values are sent as given; neither emptiness nor content is checked here.
         */
        public Map<String, String> identifiers;
    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    }

    /**
     * AutoValue's default makes every property non-null, so build() fails if any setter was
     * skipped or given null.
     */
    @AutoValue
    public static abstract class Params {

        public abstract Authentication getAuthentication();

        public abstract String getRequestId();

        public abstract String getSignedAppInstanceChallenge();

        public abstract Map<String, String> getIdentifiers();

        public static FinishIdentifiersAuthRequestV2.Params.Builder builder() {
            return new com.albedor.tpmw.mws.v2.authentication.identifiers.AutoValue_FinishIdentifiersAuthRequestV2_Params.Builder();
        }

        @AutoValue.Builder
        public static abstract class Builder {

            public abstract Builder setAuthentication(Authentication authentication);

            public abstract Builder setRequestId(String requestId);

            public abstract Builder setSignedAppInstanceChallenge(String signedAppInstanceChallenge);

            public abstract Builder setIdentifiers(Map<String, String> identifiers);

            public abstract FinishIdentifiersAuthRequestV2.Params build();

        }
    }
}
