package com.albedor.tpmw.mws.v2.tokenization.googlepay;

import app.request.CallExecutor;

import validation.Preconditions2;

/**
 * Holds the executor and call for opaque payment cards. Both must be non-null, and no requests are
 * made here.
 */
public final class OpaquePaymentCardService {

    private final CallExecutor executor;
    private final GetOpaquePaymentCardCall call;

    public OpaquePaymentCardService(final CallExecutor executor, final GetOpaquePaymentCardCall call) {
        Preconditions2.checkNotNullParameter(executor, "executor");
        Preconditions2.checkNotNullParameter(call, "call");

        this.executor = executor;
        this.call = call;
    }

}
