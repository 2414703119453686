/*
 * Holds a CallExecutor and a GetTransactionsCall, each passed through Kotlin's named parameter
 * null check when the service is constructed.
 */
package com.albedor.tpmw.mws.v2.transactions;

import app.request.CallExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionsService {

    /**
     * The single shared Companion instance; the private constructor allows no other, and the class
     * carries no members.
     */
    public static final Companion Companion = new Companion();

    private final CallExecutor executor;
    private final GetTransactionsCall call;

    public TransactionsService(final CallExecutor executor, final GetTransactionsCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");

        this.executor = executor;
        this.call = call;
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
