/*
 * Holds a CallExecutor and a GetTokenIdsCall; the constructor rejects a null for either through
 * Kotlin's parameter check, naming the parameter, and keeps both in final fields.
 */
package com.albedor.tpmw.mws.v2.tokenization.googlepay;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class TokenIdsService {

    private final CallExecutor executor;
    private final GetTokenIdsCall call;

    public TokenIdsService(final CallExecutor executor, final GetTokenIdsCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");

        this.executor = executor;
        this.call = call;
    }

}
