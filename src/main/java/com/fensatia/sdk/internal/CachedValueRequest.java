/*
 * Task that asks the session's ChannelContext, through createQuery with the stored Record and
 * Status, for a value and reports whether one exists. isSupported and buildResult each run the
 * query again through fetchValue, so one task can query twice. A GeneralException becomes null,
 * and isSupported reads null as not supported. On error the session's router is shut down before
 * the parent's onError handling runs, and buildFailure yields the class object classToken.
 */
package com.fensatia.sdk.internal;

import app.auth.sdk.AuthStatus;

class CachedValueRequest extends ChannelTask {

    /**
     * The subject.
     */
    private Record subject;

    /**
     * The method context.
     */
    private Status methodContext;
    private static int flowState;
    static final Object classToken = CachedValueRequest.class;
    private static int flowCounter = 1;

    static {
        int step = 1 + 9;
        flowState = step % 128;
        int parity = step % 2;
    }

    CachedValueRequest(SessionManager connection, Record subject, Status methodContext) {
        super(connection);
        this.subject = subject;
        this.methodContext = methodContext;
        // This is called after both fields are assigned, so any work it triggers sees them set.
        startTimeout();
    }

    /**
     * Gets the stored value.
     *
     * @return the value, null on failure.
     */
    private Object fetchValue() {
        int step = flowState + 113;
        flowCounter = step % 128;
        int parity = step % 2;
        Object resolved;
        try {
            // Any GeneralException is swallowed and reported as null, so callers cannot tell a
            // failed query from an absent value.
            resolved = channel.createQuery(subject, methodContext);
        } catch (GeneralException e) {
            return null;
        }
        int endStep = flowCounter + 115;
        flowState = endStep % 128;
        if ((endStep % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
        return resolved;
    }

    @Override
    final void onError(AuthStatus result) {
        int step = flowState + 49;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 70 : 11) != 11) {
            connection.shutdownRouter();
            super.onError(result);
            throw null;
        }
        // The router is shut down before the parent's error handling, so that handling runs with
        // the router already down.
        connection.shutdownRouter();
        super.onError(result);
    }

    @Override
    final boolean isSupported() {
        int step = flowState + 121;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 95 : 61) != 61) {
            fetchValue();
            throw null;
        }
        // A fresh query runs here, and a non-null result means supported.
        if ((fetchValue() != null ? 1 : 0) != 0) {
            int foundStep = flowState + 7;
            flowCounter = foundStep % 128;
            int foundParity = foundStep % 2;
            return true;
        }
        int missStep = flowCounter + 87;
        flowState = missStep % 128;
        int missParity = missStep % 2;
        return false;
    }

    @Override
    final Object buildResult() {
        int step = flowState + 73;
        flowCounter = step % 128;
        int parity = step % 2;
        // The query runs again instead of reusing the result from isSupported, so the two calls
        // can see different values.
        Object value = fetchValue();
        int endStep = flowState + 47;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
        return value;
    }

    @Override
    final Object buildFailure() {
        int step = flowState + 111;
        int counter = step % 128;
        flowCounter = counter;
        int parity = step % 2;
        if ((parity == 0 ? 0 : 1) == 0) {
            throw null;
        }
        Object token = classToken;
        counter += 73;
        flowState = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
        return token;
    }

}
