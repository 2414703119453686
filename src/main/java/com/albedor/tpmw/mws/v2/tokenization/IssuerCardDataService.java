/*
 * Holds a CallExecutor and a GetIssuerCardDataCall; the constructor rejects a null for either
 * through Kotlin's parameter check, which names the offending parameter, and keeps both for the
 * instance's lifetime.
 */
package com.albedor.tpmw.mws.v2.tokenization;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class IssuerCardDataService {

    private final CallExecutor executor;
    private final GetIssuerCardDataCall call;

    public IssuerCardDataService(final CallExecutor executor, final GetIssuerCardDataCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");

        this.executor = executor;
        this.call = call;
    }
}
