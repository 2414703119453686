/*
 * Holds a CallExecutor and a GetOpaquePaymentCardCall, each passed through Kotlin's named
 * parameter null check in the constructor before being stored in final fields for the instance's
 * lifetime.
 */
package com.albedor.tpmw.mws.v2.tokenization.googlepay;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class OpaquePaymentCardService {

    private final CallExecutor executor;
    private final GetOpaquePaymentCardCall call;

    public OpaquePaymentCardService(final CallExecutor executor, final GetOpaquePaymentCardCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");

        this.executor = executor;
        this.call = call;
    }

}
