/*
 * Describes an MWS request failure as an immutable value: a numeric code, a text identifier,
 * additional info, an optional request id, timestamp and auth step, and response headers. The
 * interface getters for code, identifier and additional info answer through a CoreErrorData built
 * from the same three values, while equals, hashCode and toString read the fields directly. The
 * nested Factory, reached through Companion, builds every shown instance with one private create
 * method. That method derives the identifier from the code, supplies empty additional info and
 * leaves request id, timestamp and auth step null.
 */
package app.request;

import java.util.Objects;

import app.errors2.CoreErrorData;
import app.errors2.ErrorDescriptor;
import app.headers.TpmwHeaders;
import app.info.AdditionalInfo;
import app.time.Timestamp;
import authflow.AuthStep;

import okhttp3.Headers;

public final class MwsError implements ErrorDescriptor {

    /**
     * Headers are stored as given here; only Factory.create replaces null headers with an empty
     * set, so direct callers decide whether getHeaders can return null.
     */
    public MwsError(
            int errorCode,
            String identifier,
            AdditionalInfo additionalInfo,
            String requestId,
            Timestamp timestamp,
            AuthStep authStep,
            TpmwHeaders headers
    ) {
        this.errorCode = errorCode;
        this.identifier = identifier;
        this.additionalInfo = additionalInfo;
        this.requestId = requestId;
        this.timestamp = timestamp;
        this.authStep = authStep;
        this.headers = headers;
        // The delegate is built once from the same code, identifier and info, so the delegated
        // getters report the values passed to this constructor.
        this.delegate = new CoreErrorData(errorCode, identifier, additionalInfo);
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return delegate.getAdditionalInfo();
    }

    @Override
    public int getCode() {
        return delegate.getCode();
    }

    public AuthStep getAuthStep() {
        return authStep;
    }

    public TpmwHeaders getHeaders() {
        return headers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MwsError)) {
            return false;
        }
        MwsError o = (MwsError) other;
        // All seven stored values must match; the delegate is left out because it only holds
        // copies of the first three. invalidTokenError and defaultErrorDescriptor share code
        // 101000, so they are told apart here only by their headers.
        if (this.errorCode != o.errorCode)
            return false;
        if (!Objects.equals(identifier, o.identifier))
            return false;
        if (!Objects.equals(additionalInfo, o.additionalInfo))
            return false;
        if (!Objects.equals(this.requestId, o.requestId))
            return false;
        if (!Objects.equals(this.timestamp, o.timestamp))
            return false;
        if (!Objects.equals(this.authStep, o.authStep))
            return false;
        if (!Objects.equals(this.headers, o.headers))
            return false;

        return true;
    }

    @Override
    public String getIdentifier() {
        return delegate.getIdentifier();
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(errorCode);
        // identifier, additionalInfo and headers are dereferenced without the null checks used for
        // the three optional fields below, so hashing needs them non-null; Factory always passes a
        // non-null identifier and non-null headers.
        result = 31 * result + identifier.hashCode();
        result = 31 * result + additionalInfo.hashCode();
        result = 31 * result + (this.requestId == null ? 0 : this.requestId.hashCode());
        result = 31 * result + (this.timestamp == null ? 0 : this.timestamp.hashCode());
        result = 31 * result + (this.authStep == null ? 0 : this.authStep.hashCode());
        result = 31 * result + this.headers.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "MwsError(code=" +
                errorCode +
                ", identifier=" +
                identifier +
                ", additionalInfo=" +
                additionalInfo +
                ", requestId=" +
                requestId +
                ", timestamp=" +
                timestamp +
                ", authStep=" +
                authStep +
                ", headers=" +
                headers +
                ")";
    }

    public static final class Factory {
        private Factory() {}

        /**
         * Builds the identifier from the code: create(101003, null, null) gives "TPMW-MWS:101003",
         * and a suffix of "x" would give "TPMW-MWS:101003:x". Null headers become an empty header
         * set, so errors made by the factory always carry headers.
         */
        private MwsError create(
                int code,
                TpmwHeaders headers,
                String identifierSuffix
        ) {
            if (headers == null) {
                Headers h = Headers.Companion.of();
                headers = TpmwHeaders.Companion.from(h);
            }
            return new MwsError(
                    code,
                    identifierSuffix != null ? "TPMW-MWS:" + code + ":" + identifierSuffix : "TPMW-MWS:" + code,
                    AdditionalInfo.companion.empty(),
                    null,
                    null,
                    null,
                    headers
            );
        }

        public final MwsError unknownRequestError() {
            return create(101013, null, null);
        }

        public final MwsError invalidRequestError() {
            return create(101002, null, null);
        }

        public static /* synthetic */ MwsError errorWithCode$default(
                Factory companion,
                int code,
                TpmwHeaders headers,
                int i,
                Object obj
        ) {
            // Bit value 2 of the mask marks headers as defaulted, so a mask of 2 discards the
            // headers passed in and create then substitutes empty ones.
            if ((i & 2) != 0) {
                headers = (TpmwHeaders) null;
            }
            return companion.errorWithCode(code, headers);
        }

        public final MwsError errorWithCode(
                int code,
                TpmwHeaders headers
        ) {
            return create(code, headers, null);
        }

        public final MwsError notAuthorizedError() {
            return create(101007, null, null);
        }

        public final MwsError forbiddenError() {
            return create(101018, null, null);
        }

        public final MwsError invalidTokenError() {
            // Unlike the other no-argument errors, this one carries a WWW-Authenticate header
            // containing invalid_token, which is what isInvalidToken looks for.
            return create(101000, TpmwHeaders.Companion.from(
                    Headers.Companion.of(
                            "WWW-Authenticate",
                            "error=\"invalid_token\",error_description=\"The access token expired\""
                    )
            ), null);
        }

        public final MwsError expiredSessionError() {
            return create(112001, null, null);
        }

        public final MwsError revokedSessionError() {
            return create(112002, null, null);
        }

        public final MwsError notFoundError() {
            return create(101003, null, null);
        }

        public final MwsError conflictError() {
            return create(101008, null, null);
        }

        /**
         * Maps an HTTP status with no readable MWS error body to the error of that status (400,
         * 401, 403, 404, 409), any other status to the unknown request error; headers are kept.
         */
        public final MwsError fromStatusCode(int statusCode, TpmwHeaders headers) {
            // The cases reuse the codes of the matching no-argument errors: 400
            // invalidRequestError, 401 notAuthorizedError, 403 forbiddenError, 404 notFoundError,
            // 409 conflictError. A status of 500, for example, falls to 101013, the code of
            // unknownRequestError.
            switch (statusCode) {
                case 400: return create(101002, headers, null);
                case 401: return create(101007, headers, null);
                case 403: return create(101018, headers, null);
                case 404: return create(101003, headers, null);
                case 409: return create(101008, headers, null);
                default: return create(101013, headers, null);
            }
        }

        // Codes below follow the like-named errors of CoreError.
        public final MwsError secureChannelError() {
            return create(101038, null, null);
        }

        public final MwsError serverNotReachable() {
            return create(101011, null, null);
        }

        public final MwsError invalidResponse() {
            return create(101012, null, null);
        }

        public final MwsError invalidReference() {
            return create(101004, null, null);
        }

        public final MwsError unknownErrorDescriptor() {
            return create(101010, null, null);
        }

        public final MwsError defaultErrorDescriptor() {
            return create(101000, null, null);
        }

        public final MwsError unsupportedPushService() {
            // Makes the same create call as unknownRequestError, so both yield code 101013 and
            // identifier "TPMW-MWS:101013".
            return create(101013, null, null);
        }
    }


    /**
     * Shared Factory through which the error builders are reached; Factory's private constructor
     * leaves construction to this class.
     */
    public static final Factory Companion = new Factory();

    private final int errorCode;
    private final String identifier;
    private final AdditionalInfo additionalInfo;
    private final String requestId;
    private final Timestamp timestamp;
    private final AuthStep authStep;
    private final TpmwHeaders headers;
    /**
     * Holds copies of errorCode, identifier and additionalInfo. The overridden interface getters
     * read it, whereas equals, hashCode and toString use the fields above.
     */
    private final CoreErrorData delegate;
}
