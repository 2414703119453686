/*
 * Maps failed HTTP calls to ControlledException. mapErrorResponse handles responses that came back
 * with an error status, and mapNetworkException handles IOExceptions raised before any response.
 * Response errors go first to HttpStatusMapper and reach MwsErrorMapper only if it has no mapping
 * for the status.
 */
package app.auth.flow;

import java.io.IOException;

import javax.net.ssl.SSLException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.Nullable;

import app.errors2.ControlledException;
import app.headers.TpmwHeaders;
import app.request.MwsError;

public final class NetworkErrorMapper {
    private final MwsErrorMapper mwsErrorBodyV2Mapper;

    public NetworkErrorMapper(MwsErrorMapper mwsErrorBodyV2Mapper) {
        Intrinsics.checkNotNullParameter(mwsErrorBodyV2Mapper, "mwsErrorBodyV2Mapper");
        this.mwsErrorBodyV2Mapper = mwsErrorBodyV2Mapper;
    }

    public final ControlledException mapErrorResponse(int statusCode, TpmwHeaders errorHeaders, @Nullable ResponseBody body) {
        Intrinsics.checkNotNullParameter(errorHeaders, "errorHeaders");

        // A non-null result for this status code wins, and the body is then never read.
        ControlledException error = HttpStatusMapper.INSTANCE.fromHttpStatus(statusCode);

        if (error != null) {
            return error;
        }

        if (body != null) {
            return mwsErrorBodyV2Mapper.mapError(statusCode, errorHeaders, body);
        } else {
            // Without a body the error is built only from the status code and headers, matching
            // the unreadable-body case in MwsErrorMapper.
            ControlledException nullBodyError = ControlledException.builder(MwsError.Companion.fromStatusCode(statusCode, errorHeaders))
                    .setMessage("Error body is null. Status code: " + statusCode + ". Error headers: " + errorHeaders)
                    .build();
            Intrinsics.checkNotNull(nullBodyError);
            return nullBodyError;
        }

    }

    public final ControlledException mapNetworkException(IOException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");

        ControlledException.ControlledExceptionBuilder builder;
        String errorMessage;
        // SSLException is itself an IOException, so it has to be tested first. Every other
        // IOException is reported as server not reachable, and the original exception is kept as
        // the cause in both cases.
        if (exception instanceof SSLException) {
            builder = ControlledException.builder(MwsError.Companion.secureChannelError());
            errorMessage = "Couldn't establish secure communication channel with the server.";
        } else {
            builder = ControlledException.builder(MwsError.Companion.serverNotReachable());
            errorMessage = "Server not reachable.";
        }


        ControlledException error = builder
                .setMessage(errorMessage)
                .setCause(exception)
                .build();

        Intrinsics.checkNotNull(error);
        return error;
    }
}
