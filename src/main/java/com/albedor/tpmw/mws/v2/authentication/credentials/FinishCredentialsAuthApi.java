/*
 * Finishes a credentials authentication step. finish builds a request from the start request id,
 * signed challenge, credentials and flow id, runs it through the CallExecutor and returns its
 * AuthStepResult. Failures are filtered: anything other than ControlledException is rethrown
 * unchanged, and codes 2001 and 2201 become an AuthError.errorCode3 exception that keeps the
 * original as its cause. Every other ControlledException is rethrown as is.
 */
package com.albedor.tpmw.mws.v2.authentication.credentials;

import app.auth.error.AuthError;

import authflow.AuthFlowId;
import authflow.AuthStepResult;

import app.errors2.ControlledException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.request.CallExecutor;

import retrofit2.Call;

public final class FinishCredentialsAuthApi {

    private final CallExecutor executor;
    private final FinishCredentialsAuthCall call;

    public FinishCredentialsAuthApi(CallExecutor executor, FinishCredentialsAuthCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.call = call;
    }

    public final AuthStepResult finish(String startRequestId, String signedAppInstanceChallenge, String credentials,
                                       AuthFlowId authFlowId
    ) {
        Intrinsics.checkNotNullParameter(startRequestId, "startRequestId");
        Intrinsics.checkNotNullParameter(signedAppInstanceChallenge, "signedAppInstanceChallenge");
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        Intrinsics.checkNotNullParameter(authFlowId, "authFlowId");

        // The try covers both building the body and executing it, so an exception from the
        // RequestBody constructor also passes through the filter below.
        try {
            FinishCredentialsAuthCall.RequestBody requestBody =
                    new FinishCredentialsAuthCall.RequestBody(startRequestId, signedAppInstanceChallenge, credentials,
                            authFlowId);
            return executor.executeForResponse(requestBody, new Function0() {
                public final Call invoke() {
                    return call.finishCredentialsAuth(requestBody);
                }
            });
        } catch (Exception exception) {
            // The executor throws ControlledException without declaring it
            if (!(exception instanceof ControlledException)) {
                throw sneakyThrow(exception);
            }
            // From here the error is known to be a ControlledException, so its numeric code picks
            // the branch.
            ControlledException error = (ControlledException) exception;
            ControlledException controlledException;
            switch (error.getCode()) {
                case 2001:
                    // For 2001 the replacement message fills the {} placeholder with the original
                    // identifier, so that identifier stays visible even though the code changes.
                    controlledException = ControlledException.builder(AuthError.errorCode3())
                            .setFormattedMessage("Received error code is deprecated. Identifier: {}", error.getIdentifier())
                            .setCause(error).build();
                    Intrinsics.checkNotNullExpressionValue(controlledException, "build(...)");
                    throw sneakyThrow(controlledException);
                case 2201:
                    // 2201 maps to the same error code as 2001 but carries no formatted message;
                    // only the cause links back to the original.
                    controlledException = ControlledException.builder(AuthError.errorCode3()).setCause(error).build();
                    Intrinsics.checkNotNullExpressionValue(controlledException, "build(...)");
                    throw sneakyThrow(controlledException);
                default:
                    // Any other code rethrows the original exception object, so callers see it
                    // exactly as the executor raised it.
                    throw sneakyThrow(error);
            }
        }
    }

    // Rethrows a checked exception without declaring it, as the Kotlin source does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
