/*
 * Turns an unsuccessful backend response into a ControlledException. mapError parses the body text
 * into MwsErrorBodyV2 through the injected ErrorBodyParser. If the body cannot be parsed, the
 * error is built from the status code and headers alone. Otherwise mapErrorBody produces either an
 * ErrorInfo or an MwsError, which may carry an AuthStep for the next authentication step built
 * with NextStepTypeMapper, StartNextStepDataMapper and AuthFlowTypeMapper. A ControlledException
 * raised during mapping is returned rather than thrown, and Companion.createMapper wires in a
 * Gson-based parser and the default mappers.
 */
package app.auth.flow;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.albedor.tpmw.mws.v2.errorhandling.MwsErrorBodyV2;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.ResultKt;

import app.errors2.ControlledException;
import app.errors2.ErrorDescriptor;
import app.errors2.ErrorInfo;
import app.headers.TpmwHeaders;
import app.info.AdditionalInfo;
import app.request.MwsError;
import app.request.MwsErrorKt;
import app.request.MwsErrors;
import authflow.AuthFlowId;
import authflow.AuthStep;
import app.time.Timestamp;

public final class MwsErrorMapper {

    private final ErrorBodyParser errorBodyParser;
    private final NextStepTypeMapper nextStepTypeMapper;
    /**
     * Used only in buildStepData, where it turns the body's altNextStepSwitchType string into an
     * AuthStep.AlternativeSwitchType.
     */
    private final AuthFlowTypeMapper alternativeNextStepSwitchTypeMapper;
    private final StartNextStepDataMapper startNextStepDataMapper;

    public MwsErrorMapper(ErrorBodyParser errorBodyParser, NextStepTypeMapper nextStepTypeMapper,
                          AuthFlowTypeMapper alternativeNextStepSwitchTypeMapper,
                          StartNextStepDataMapper startNextStepDataMapper) {
        Intrinsics.checkNotNullParameter(errorBodyParser, "errorBodyParser");
        Intrinsics.checkNotNullParameter(nextStepTypeMapper, "nextStepTypeMapper");
        Intrinsics.checkNotNullParameter(alternativeNextStepSwitchTypeMapper, "alternativeNextStepSwitchTypeMapper");
        Intrinsics.checkNotNullParameter(startNextStepDataMapper, "startNextStepDataMapper");
        this.errorBodyParser = errorBodyParser;
        this.nextStepTypeMapper = nextStepTypeMapper;
        this.alternativeNextStepSwitchTypeMapper = alternativeNextStepSwitchTypeMapper;
        this.startNextStepDataMapper = startNextStepDataMapper;
    }

    /**
     * ControlledException results are returned, not thrown, so the caller decides what to do with
     * them. Example: a 500 response whose body is not JSON yields fromStatusCode(500, headers)
     * with the message "Error body can not be read. Status code: 500…" and the JsonSyntaxException
     * as cause.
     */
    public final ControlledException mapError(int statusCode, TpmwHeaders headers, ResponseBody errorResponseBody) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(errorResponseBody, "errorResponseBody");
        // bodyResult is either the parsed MwsErrorBodyV2 or a kotlin Result.Failure that holds the
        // exception, and the instanceof checks below choose the branch from that.
        Object bodyResult = parseErrorBody(errorResponseBody);

        var parsedErrorBody = (MwsErrorBodyV2) (bodyResult instanceof Result.Failure ? null : bodyResult);
        ControlledException error = parsedErrorBody == null ?
                ControlledException.builder(MwsError.Companion.fromStatusCode(statusCode, headers))
                        .setMessage("Error body can not be read. Status code: " + statusCode + ". Error headers: " + headers)
                        .setCause(bodyResult instanceof Result.Failure ? ((Result.Failure) bodyResult).exception : null)
                        .build() :
                buildErrorFromBody(statusCode, headers, parsedErrorBody);
        Intrinsics.checkNotNull(error);
        return error;
    }

    /**
     * The failures captured here instead of escaping are IOException from reading,
     * JsonSyntaxException from malformed JSON, and NullPointerException, which createMapper's
     * not-null check raises when Gson yields null, as it does for an empty body.
     */
    private Object parseErrorBody(ResponseBody body) {
        Object bodyResult;
        try {
            bodyResult = errorBodyParser.parse(body.string());
        } catch (IOException | JsonSyntaxException | NullPointerException e) {
            bodyResult = ResultKt.createFailure(e);
        }
        return bodyResult;
    }

    /**
     * Failures inside mapErrorBody also end up in a returned exception, for example a missing
     * errorIdentifier or a next step type that NextStepTypeMapper rejects.
     */
    private ControlledException buildErrorFromBody(int statusCode, TpmwHeaders headers, MwsErrorBodyV2 errorBody) {
        try {
            ErrorDescriptor errorDescriptor = mapErrorBody(errorBody, headers);
            String message = "Backend responded with an error. Identifier: [" + errorDescriptor.getIdentifier() + "]";
            return ControlledException.builder(errorDescriptor)
                    .setMessage(message)
                    .build();
        } catch (ControlledException caught) {
            var attemptedError = caught.getError();
            // An invalid-token error raised while mapping is passed on unchanged; anything else is wrapped.
            if (!isInvalidTokenError(attemptedError)) {
                // The replacement comes from the status code, as for an unreadable body, and keeps
                // the mapping exception as its cause. An invalid-token error keeps its own
                // descriptor, so handlers that inspect getError(), such as
                // InvalidTokenErrorHandler, still see it.
                caught = ControlledException.builder(MwsError.Companion.fromStatusCode(statusCode, headers))
                        .setMessage("Exception was thrown while mapping mws error body. Status code: " + statusCode + ". Error headers: " + headers)
                        .setCause(caught)
                        .build();
            }
            Intrinsics.checkNotNull(caught);
            return caught;
        }
    }

    /**
     * Requires both the code 101000 and MwsErrorKt.isInvalidToken. A descriptor of another type,
     * such as ErrorInfo, never counts as an invalid token.
     */
    private boolean isInvalidTokenError(ErrorDescriptor errorDescriptor) {
        return errorDescriptor instanceof MwsError
                && ((MwsError) errorDescriptor).getCode() == 101000
                && MwsErrorKt.isInvalidToken((MwsError) errorDescriptor);
    }

    /**
     * errorIdentifier and errorCode are mandatory and are checked through
     * MwsErrors.requireNonNull, while a missing requestId becomes an empty string.
     */
    private ErrorDescriptor mapErrorBody(MwsErrorBodyV2 errorBody, TpmwHeaders headers) throws ControlledException {
        String requestId = Optional.fromNullable(errorBody.requestId)
                .or("");

        String errorIdentifier = MwsErrors.requireNonNull(errorBody.errorIdentifier, "errorIdentifier");
        // The code is translated before it is compared, so both a backend 6001 and an incoming
        // 101999 take the ErrorInfo branch.
        int errorCode = mapErrorCode(MwsErrors.requireNonNull(errorBody.errorCode, "errorCode").intValue());
        AdditionalInfo additionalInfo = MwsErrors.fromMap(errorBody.additionalInfo);

        ErrorDescriptor errorDescriptor;

        // ErrorInfo takes its title and message from the errorTitle and errorMessage entries of
        // additionalInfo. A missing title becomes "" and a missing message stays null. The body's
        // requestId, timestamp and next-step fields are not used in this branch.
        if (errorCode == 101999) {
            JsonElement titleElement = additionalInfo.get("errorTitle");
            JsonElement messageElement = additionalInfo.get("errorMessage");
            String title = Optional.fromNullable(titleElement)
                    .transform(JsonElement::getAsString)
                    .or("");

            String message = Optional.fromNullable(messageElement)
                    .transform(JsonElement::getAsString)
                    .orNull();
            errorDescriptor = ErrorInfo.builder()
                    .setIdentifier(errorIdentifier)
                    .setTitle(title)
                    .setMessageOrNull(message)
                    .build();
            Intrinsics.checkNotNull(errorDescriptor);
        } else {
            // authFlow stays null unless the body names a next step. Only then are requestId,
            // originalRequestId and originalUseCase required, and requestId also serves as the id
            // passed for the next step.
            AuthStep authFlow = null;
            String nextStepType = errorBody.nextStep;
            if (nextStepType != null) {
                String nextStepId = MwsErrors.requireNonNull(errorBody.requestId, "requestId");
                String originalRequestId = MwsErrors.requireNonNull(errorBody.originalRequestId, "originalRequestId");
                String originalUseCase = MwsErrors.requireNonNull(errorBody.originalUseCase, "originalUseCase");

                AuthFlowId authFlowId = AuthFlowId.create(originalRequestId, originalUseCase);
                JsonElement nextStepDataMap = errorBody.nextStepData;

                String altNextStepType = errorBody.altNextStep;
                // Absent alternative data becomes JsonNull so that StartNextStepDataMapper.map
                // sees isJsonNull() and returns null instead of calling a method on a Java null.
                // The step name and the switch type may stay null.
                AlternativeNextStepModel alternativeNextStep = new AlternativeNextStepModel(
                        altNextStepType,
                        errorBody.altNextStepData != null ? errorBody.altNextStepData : JsonNull.INSTANCE,
                        errorBody.altNextStepSwitchType);

                authFlow = buildStepData(nextStepId, authFlowId, nextStepType, nextStepDataMap, additionalInfo, alternativeNextStep);
            }
            // timestamp is read as epoch milliseconds; without it the MwsError gets a null
            // Timestamp.
            Timestamp timeStamp = Optional.fromNullable(errorBody.timestamp)
                    .transform(it -> Timestamp.fromMillis(it.longValue()))
                    .orNull();

            errorDescriptor = new MwsError(errorCode, errorIdentifier, additionalInfo, requestId, timeStamp, authFlow, headers);
        }
        return errorDescriptor;
    }

    // Translates backend error codes into client error codes; other codes are passed through.
    private int mapErrorCode(int code) {
        // Example: 1000, 1001 and 1002 all become 101005, and 1013 becomes 101004, while an
        // unlisted code such as 1050 stays 1050.
        switch (code) {
            case 6001:
                return 101999;
            case 1000:
            case 1001:
            case 1002:
                return 101005;
            case 1008:
                return 101006;
            case 1012:
            case 1013:
            case 1014:
                return 101004;
            case 1019:
                return 101008;
            case 1021:
                return 101009;
            case 1037:
                return 101030;
            case 1039:
                return 101039;
            case 1047:
                return 101041;
            default:
                return code;
        }
    }

    /**
     * Builds the main step and, when altNextStep is present, an alternative step attached to it.
     * Both steps share the next-step id, the flow id and the additional info, but only the main
     * step gets the switch type. Start data may be null because StartNextStepDataMapper returns
     * null for absent or unmappable data, hence Optional.fromNullable. NextStepTypeMapper.map can
     * throw an undeclared ControlledException, which reaches the catch in buildErrorFromBody.
     */
    private AuthStep buildStepData(String nextStepId, AuthFlowId authFlowId, String nextStepType,
                                   JsonElement nextStepData, AdditionalInfo additionalInfo,
                                   AlternativeNextStepModel alternativeNextStep) {
        AuthStep.AuthStepType nextStep = nextStepTypeMapper.map(nextStepType);
        AuthStep.StepMetadata nextStepMetadata = startNextStepDataMapper.map(nextStep, nextStepId, nextStepData);
        // The switch type is parsed even when there is no alternative step, so parse can receive
        // null.
        AuthStep.AlternativeSwitchType switchType = alternativeNextStepSwitchTypeMapper.parse(alternativeNextStep.getSwitchType());
        AuthStep.AuthStepBuilder nextStepBuilder = AuthStep.builder()
                .setType(nextStep)
                .setStartData(Optional.fromNullable(nextStepMetadata))
                .setAuthFlowId(authFlowId)
                .setAdditionalInfo(additionalInfo)
                .setAlternativeAuthStepSwitchType(switchType);

        String alternativeStep = alternativeNextStep.getAlternativeNextStep();
        if (alternativeStep != null) {
            AuthStep.AuthStepType alternativeStepType = nextStepTypeMapper.map(alternativeStep);
            AuthStep.StepMetadata alternativeStepMetadata = startNextStepDataMapper.map(alternativeStepType, nextStepId, alternativeNextStep.getData());
            AuthStep alternativeAuthStep = AuthStep.builder()
                    .setType(alternativeStepType)
                    .setStartData(Optional.fromNullable(alternativeStepMetadata))
                    .setAuthFlowId(authFlowId)
                    .setAdditionalInfo(additionalInfo)
                    .build();
            nextStepBuilder.setAlternativeStep(alternativeAuthStep);
        }
        AuthStep authStep = nextStepBuilder.build();
        Intrinsics.checkNotNullExpressionValue(authStep, "build(...)");
        return authStep;
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Holds the factory method; the public constructor only delegates to the private one and
     * ignores its DefaultConstructorMarker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Each call creates a new Gson and a new parser but reuses the singleton
         * NextStepTypeMapper and AuthFlowTypeMapper. The parser's not-null check turns a null Gson
         * result into the NullPointerException that parseErrorBody catches.
         */
        public final MwsErrorMapper createMapper() {
            Gson gson = new Gson();
            ErrorBodyParser errorBodyParser = new ErrorBodyParser() {
                @Override
                public MwsErrorBodyV2 parse(String errorBody) {
                    Intrinsics.checkNotNullParameter(errorBody, "errorBody");
                    Object o = gson.fromJson(errorBody, MwsErrorBodyV2.class);
                    Intrinsics.checkNotNullExpressionValue(o, "fromJson(...)");
                    return (MwsErrorBodyV2) o;
                }
            };

            return new MwsErrorMapper(
                    errorBodyParser,
                    NextStepTypeMapper.INSTANCE,
                    AuthFlowTypeMapper.INSTANCE,
                    StartNextStepDataMapper.create()
            );
        }

    }

    /**
     * Carries the alternative-step fields of the body into buildStepData. data must be non-null,
     * so absent data is passed as JsonNull, while the step name and the switch type may be null.
     */
    private static final class AlternativeNextStepModel {
        private final String alternativeNextStep;
        private final JsonElement alternativeNextStepData;
        private final String switchType;

        public AlternativeNextStepModel(@Nullable String alternativeNextStep, JsonElement data, @Nullable String switchType) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.alternativeNextStep = alternativeNextStep;
            this.alternativeNextStepData = data;
            this.switchType = switchType;

        }

        @Nullable
        public String getAlternativeNextStep() {
            return this.alternativeNextStep;
        }

        public JsonElement getData() {
            return this.alternativeNextStepData;
        }

        @Nullable
        public String getSwitchType() {
            return this.switchType;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlternativeNextStepModel)) {
                return false;
            } else {
                AlternativeNextStepModel that = (AlternativeNextStepModel) other;
                if (!Intrinsics.areEqual(this.alternativeNextStep, that.alternativeNextStep)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.alternativeNextStepData, that.alternativeNextStepData)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.switchType, that.switchType);
                }
            }
        }

        /**
         * Combines the same three fields that equals compares, with a null string counting as 0:
         * for hashes a, b and c the result is (a*31 + b)*31 + c.
         */
        @Override
        public int hashCode() {
            String value = this.alternativeNextStep;
            int switchTypeHash = 0;
            int result = (value == null ? 0 : value.hashCode()) * 31 + this.alternativeNextStepData.hashCode();
            value = this.switchType;

            if (value != null) {
                switchTypeHash = value.hashCode();
            }

            return result * 31 + switchTypeHash;
        }

        @NotNull
        @Override
        public String toString() {
            String step = this.alternativeNextStep;
            JsonElement data = this.alternativeNextStepData;
            String type = this.switchType;
            return "AlternativeNextStepModel(alternativeNextStep=" + step + ", data=" + data + ", switchType=" + type + ")";
        }
    }

    /**
     * Turns the text of an error body into MwsErrorBodyV2; a body that is not valid JSON throws
     * JsonSyntaxException.
     */
    public interface ErrorBodyParser {
        MwsErrorBodyV2 parse(String errorBody);
    }
}
