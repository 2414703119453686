package com.albedor.tpmw.mws.v2.tokenization.googlepay;

import app.request.CallExecutor;

import validation.Preconditions2;

/**
 * Holds the executor and call used for Google Pay token verification. Both must be non-null; no
 * requests are made here.
 */
public final class GooglePayTokenVerifier {

    private final CallExecutor executor;
    private final VerifyGooglePayTokenCall call;

    public GooglePayTokenVerifier(final CallExecutor executor, final VerifyGooglePayTokenCall call) {
        Preconditions2.checkNotNullParameter(executor, "executor");
        Preconditions2.checkNotNullParameter(call, "call");

        this.executor = executor;
        this.call = call;
    }

}
