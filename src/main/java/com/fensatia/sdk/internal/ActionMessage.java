/*
 * Gives listeners one way to reach a message's encoded action bytes through getPayload, whatever
 * the concrete message type. Kind declares no constants.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.ByteString;

/**
 * A message that carries an encoded action (an ActionParser message) as its payload; its
 * {@link Kind} tells listeners which messages they accept. Written from its callers
 * (ActionTypeMapper, ConnectionEventListener).
 */
public interface ActionMessage {
    ByteString getPayload();

    /**
     * The kind of an action message; no caller in the tree names a constant.
     */
    enum Kind {
    }
}
