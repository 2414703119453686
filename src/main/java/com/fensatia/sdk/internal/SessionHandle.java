/*
 * Declares four operations, of which only isActive returns a value. The outcome of a submit
 * arrives only through its callback or through the listeners added.
 */
package com.fensatia.sdk.internal;

/**
 * The client's handle on the engine's session work: whether it is active, stopping it, the
 * listeners told of SDK events, and submitting a sync whose outcome goes to a callback (or to no
 * callback, as PushMessageHandler does after answering a push). Written from its callers
 * (DefaultAuthClient, RequestDispatcher, PushMessageHandler).
 */
public interface SessionHandle {

    boolean isActive();

    void stop();

    void addEventListener(app.auth.sdk.SdkCallback callback);

    void submit(app.auth.sdk.SdkCallback callback);
}
