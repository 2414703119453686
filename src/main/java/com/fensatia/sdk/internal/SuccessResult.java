package com.fensatia.sdk.internal;

import com.google.protobuf.GeneratedMessageLite;

public final class SuccessResult implements RequestFactory {
    @Override
    public final ClientRequest create(Message message, app.auth.sdk.AuthSession session) {
        // The options carry only the session policy; reference and label go on the envelope
        // itself.
        ActionData.Options build = ActionData.Options
                .newBuilder()
                .setPolicy(session.getPolicy())
                .build();
        ActionData.EnvelopeBuilder b = ActionData.newBuilder()
                .setOptions(build)
                .setReference(session.getReference())
                .setLabel(session.getLabel());
        // Detail is optional and is copied only when the session has one; the other fields are
        // always set.
        if (!(session.getDetail() == null)) {
            b.setDetail(session.getDetail());
        }
        GeneratedMessageLite request = ClientRequest.newBuilder()
                .setMessage(message)
                .setActionData(b)
                .build();
        return (ClientRequest) request;
    }
}
