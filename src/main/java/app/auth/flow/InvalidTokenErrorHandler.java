/*
 * Handles only the invalid-token case among request failures. It takes the bearer token that was
 * sent with the failed request and asks InvalidTokenResolver whether the request may run again. A
 * true answer retries with the same request body, and a false answer cancels. Any other error,
 * whether a non-MwsError descriptor or an MwsError that is not an invalid token, is reported back
 * as not handled.
 */
package app.auth.flow;

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Headers;

import org.jetbrains.annotations.Nullable;

import app.errors2.ControlledException;
import app.errors2.ErrorDescriptor;
import app.request.CallExecutor.RequestExceptionHandler;
import app.request.MwsError;
import app.request.MwsErrorKt;

public final class InvalidTokenErrorHandler implements RequestExceptionHandler {
    private final InvalidTokenResolver invalidTokenResolver;

    public InvalidTokenErrorHandler(InvalidTokenResolver invalidTokenResolver) {
        Intrinsics.checkNotNullParameter(invalidTokenResolver, "invalidTokenResolver");
        this.invalidTokenResolver = invalidTokenResolver;
    }

    @Override
    public RequestExceptionHandler.HandlingResult handle(@Nullable Headers headers, MwsRequestBodyV2 requestBody, ControlledException exception) {
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        Intrinsics.checkNotNullParameter(exception, "exception");
        ErrorDescriptor errorDescriptor = exception.getError();
        if (!(errorDescriptor instanceof MwsError)) {
            return RequestExceptionHandler.HandlingResult.NotHandledResult.INSTANCE;
        } else {
            if (MwsErrorKt.isInvalidToken((MwsError) errorDescriptor)) {
                String token = null;
                if (headers != null) {
                    // If headers are null or carry no Authorization header, token stays null and
                    // resolve receives null; removePrefix returns the header unchanged when it
                    // does not start with "Bearer ", so a non-bearer value is passed on whole.
                    String authHeader = headers.get("Authorization");
                    if (authHeader != null)
                        token = StringsKt.removePrefix(authHeader, "Bearer ");
                }

                return invalidTokenResolver.resolve(token)
                        ? new RequestExceptionHandler.HandlingResult.RetryResult(requestBody)
                        : RequestExceptionHandler.HandlingResult.CancelResult.INSTANCE;
            } else {
                return RequestExceptionHandler.HandlingResult.NotHandledResult.INSTANCE;
            }
        }
    }
}
