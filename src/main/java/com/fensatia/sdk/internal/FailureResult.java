/*
 * Wraps the given message as the header of a freshly built ClientRequest. The session argument is
 * never read, since these older versions carry no envelope.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds the client request of an offline authentication whose protocol version is older than
 * 2.0 (VersionChecker): the message alone, without the session envelope that SuccessResult adds
 * for 2.0 and later. Written from its caller and from SuccessResult.
 */
public final class FailureResult implements RequestFactory {
    @Override
    public final ClientRequest create(Message message, app.auth.sdk.PinInfo session) {
        GeneratedMessageLite request = ClientRequest.newBuilder()
                .setHeader(message)
                .build();
        // The variable is typed as GeneratedMessageLite, so the result is cast back to
        // ClientRequest.
        return (ClientRequest) request;
    }
}
