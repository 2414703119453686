/*
 * One method maps a request to a blocking status; callers must treat null as no objection.
 */
package com.fensatia.sdk.internal;

/**
 * Checks an authentication request before it is answered and gives the status that stops it, or
 * null. Written from its implementor AuthStatusChecker.
 */
public interface RequestProcessor {
    app.auth.sdk.AuthStatus process(app.auth.sdk.AuthRequest request);
}
