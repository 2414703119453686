package com.albedor.tpmw.mws.v2.authentication.credentials;

import com.albedor.tpmw.authentication.errors.AuthErrors;
import com.albedor.tpmw.authentication.model.AuthOutcome;
import com.albedor.tpmw.authentication.model.OriginalRequest;
import com.albedor.tpmw.core.exception.TpmwException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;
import com.albedor.tpmw.mws.v2.SessionRequestV2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Executes a credentials authentication operation on mws abstracting of http operations
 * <p/>
 * ParamType: {@link CredentialsAuthInput}
 * ReturnType: {@link AuthOutcome}
 */
public class FinishCredentialsAuthRequestV2 extends SessionRequestV2<Void, FinishCredentialsAuthRequestV2.RequestBody, FinishCredentialsAuthRequestV2.ResponseBody> {

    /**
     * Used only to log the deprecated 2001 error code.
     */
    private final Logger logger = LoggerFactory.getLogger(FinishCredentialsAuthRequestV2.class);

    public FinishCredentialsAuthRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
        super(endpoint);
    }

    /**
     * Invokes this request instance (send the passed input to the mws endpoint)
     *
     * @return {@link AuthOutcome} instance with response data
     * @throws TpmwException when a failure occurs (Mws Error, Communication Error, etc.)
     */
    public AuthOutcome finish(CredentialsAuthInput input) throws TpmwException {
        final RequestBody mwsRequestBody = new RequestBody();
        // input and its original request must not be null; the body is filled before the try, so a
        // failure here is not mapped.
        mwsRequestBody.requestId = input.getRequestId();
        mwsRequestBody.signedAppInstanceChallenge = input.getSignedAppInstanceChallenge();
        mwsRequestBody.credentials = input.getCredentials();
        mwsRequestBody.originalRequestId = input.getOriginalRequest().getOriginalRequestId();
        mwsRequestBody.originalUseCase = input.getOriginalRequest().getOriginalUseCase();
        try {

            return send(Request.RequestContext.of(mwsRequestBody));
        } catch (TpmwException exception) {
            // Codes other than 2201 and 2001 are rethrown unchanged.
            final int errorCode = exception.getErrorCode();
            // 2001 is deprecated; both codes are mapped to the same error
            switch (errorCode) {
                case 2201:
                    // The original exception is kept as the cause so the server error stays
                    // visible.
                    throw TpmwException
                            .builder(AuthErrors.invalidCredentials())
                            .cause(exception)
                            .build();
                case 2001:
                    // Logs the identifier so uses of the deprecated code can be traced, then maps
                    // it like 2201.
                    logger.warn("Received error code is deprecated. Identifier: {}", exception.getIdentifier());
                    throw TpmwException
                            .builder(AuthErrors.invalidCredentials())
                            .cause(exception)
                            .build();
                default:
                    throw exception;
            }
        }
    }

    public static class RequestBody extends SessionExecutorV2.RequestBody {

        public String requestId;

        public String signedAppInstanceChallenge;

        public String credentials;

    }

    public static class ResponseBody extends SessionExecutorV2.ResponseBody {

    }

    /**
     * A POJO for the credentials authentication input (finish mws request).
     */
    public abstract static class CredentialsAuthInput {

        /**
         * Creates a new credentials auth input builder.
         *
         * @return the credentials auth input builder.
         */
        public static Builder builder() {
            return new CredentialsAuthInputImpl.CredentialsAuthBuilderImpl();
        }

        /**
         * Returns the original request.
         *
         * @return The original request.
         */
        public abstract OriginalRequest getOriginalRequest();

        /**
         * Returns the credentials of the user.
         *
         * @return The credentials.
         */
        public abstract String getCredentials();

        /**
         * Returns the signedAppInstanceChallenge (app-instance challenge signed by the app-instance's private key).
         *
         * @return The signedAppInstanceChallenge.
         */
        public abstract String getSignedAppInstanceChallenge();

        /**
         * Returns the requestId.
         *
         * @return The requestId.
         */
        public abstract String getRequestId();


        /**
         * Builder for {@link CredentialsAuthInput}.
         */
        public abstract static class Builder {

            /**
             * Sets the original request.
             *
             * @param referencedRequest The original-request.
             * @return this builder.
             */
            public abstract Builder setOriginalRequest(OriginalRequest referencedRequest);

            /**
             * Creates the credentials auth input.
             *
             * @return the built input.
             */
            public abstract CredentialsAuthInput build();

            /**
             * Sets the credentials.
             *
             * @param credentials The credentials.
             * @return this builder.
             */
            public abstract Builder setCredentials(String credentials);

            /**
             * Sets the signed app-instance challenge.
             *
             * @param signedAppInstanceChallenge app-instance challenge signed by the app-instance's private key.
             * @return this builder.
             */
            public abstract Builder setSignedAppInstanceChallenge(String signedAppInstanceChallenge);

            /**
             * Sets the request id.
             *
             * @param requestId The request-id.
             * @return this builder.
             */
            public abstract Builder setRequestId(String requestId);
        }
    }
}
