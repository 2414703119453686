/*
 * Pairs a push message with the channel for its outcome. A handler reads the data from the message
 * and finishes with either send or fail on the reply.
 */
package com.fensatia.sdk.internal;

import java.util.Map;

/**
 * One push message being handled, as a {@link MessageListener} receives it: the message, and the
 * reply through which the handler sends its response or reports why it could not. Written from
 * its callers (PushMessageHandler, UnrecognizedPushHandler).
 */
public interface PushEnvelope {

    Message message();

    Reply reply();

    /** The push message: its data entries. */
    interface Message {
        Map data();
    }

    /** Where the outcome of the handling goes. */
    interface Reply {
        void send(app.auth.sdk.ResponseContract response);

        void fail(app.auth.sdk.AuthStatus status);
    }
}
