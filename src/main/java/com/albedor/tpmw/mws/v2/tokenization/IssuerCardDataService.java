package com.albedor.tpmw.mws.v2.tokenization;

import app.request.CallExecutor;

import validation.Preconditions2;

/**
 * Holds the executor and call for issuer card data. Both must be non-null, and no requests are
 * made here.
 */
public final class IssuerCardDataService {

    private final CallExecutor executor;
    private final GetIssuerCardDataCall call;

    public IssuerCardDataService(final CallExecutor executor, final GetIssuerCardDataCall call) {
        Preconditions2.checkNotNullParameter(executor, "executor");
        Preconditions2.checkNotNullParameter(call, "call");

        this.executor = executor;
        this.call = call;
    }
}
