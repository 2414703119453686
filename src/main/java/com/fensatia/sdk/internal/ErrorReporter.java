/*
 * Callback contract for reporting errors, sync state, authentication status and a final done
 * signal.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import app.auth.sdk.AuthStatus;

public interface ErrorReporter {

    void reportErrors(List errors);

    void reportState(ForwardSyncState state);

    void reportStatus(AuthStatus status);

    void reportDone();
}
