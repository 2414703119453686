/*
 * Builds a ClientRequest whose header is the given message and whose trailer is an envelope built
 * from PinInfo. The envelope's options are enabled when a PIN is required, and it carries the role
 * as reference and the label.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.GeneratedMessageLite;

public final class SuccessResult implements RequestFactory {
    @Override
    public final ClientRequest create(Message message, app.auth.sdk.PinInfo session) {
        MessageEnvelope.Options build = (MessageEnvelope.Options) MessageEnvelope.Options
                .newBuilder()
                .setEnabled(session.getPinRequired())
                .build();
        MessageEnvelope.EnvelopeBuilder b = MessageEnvelope.newBuilder()
                .setOptions(build)
                .setReference(session.getRole())
                .setLabel(session.getLabel());
        // The detail is set only when a value exists, since generated protobuf setters reject
        // null.
        if (!(session.getValue() == null)) {
            b.setDetail(session.getValue());
        }
        GeneratedMessageLite request = ClientRequest.newBuilder()
                .setHeader(message)
                .setTrailer(b)
                .build();
        return (ClientRequest) request;
    }
}
