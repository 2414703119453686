/*
 * Forwards an auth result to an AuthListener's notifyAuthStarted, running the call on a
 * caller-supplied Executor. Every parameter must be non-null, because Kotlin's
 * checkNotNullParameter throws NullPointerException otherwise.
 */
package com.fensatia.sdk.internal;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import app.auth.sdk.AuthListener;
import app.auth.sdk.AuthRequest;
import app.auth.sdk.ClientConfig;

public final class ExecutorDispatcher implements ResultListener2 {
    private final AuthListener delegate;

    private final Executor executor;

    public ExecutorDispatcher(AuthListener authListener, Executor callbackExecutor) {
        Intrinsics.checkNotNullParameter(authListener, "");
        Intrinsics.checkNotNullParameter(callbackExecutor, "");
        this.delegate = authListener;
        this.executor = callbackExecutor;
    }

    private static final void onResult$lambda$0(ExecutorDispatcher executorDispatcher, ClientConfig clientConfig, AuthRequest authRequest) {
        Intrinsics.checkNotNullParameter(executorDispatcher, "");
        Intrinsics.checkNotNullParameter(clientConfig, "");
        Intrinsics.checkNotNullParameter(authRequest, "");
        executorDispatcher.delegate.notifyAuthStarted(clientConfig, authRequest);
    }

    @Override
    public void onResult(ClientConfig configuration, AuthRequest request) {
        Intrinsics.checkNotNullParameter(configuration, "");
        Intrinsics.checkNotNullParameter(request, "");
        // The lambda captures all three arguments. onResult returns once the task is handed over,
        // so whether the delegate has run yet depends on the executor.
        this.executor.execute(() -> onResult$lambda$0(ExecutorDispatcher.this, configuration, request));
    }
}
