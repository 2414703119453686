/*
 * Answers AUTH push messages: canHandle accepts only MessageHeader.AUTH, and onEvent handles the
 * message in three steps. It parses the message's encrypted_payload, replies with an AUTH
 * AuthResponse carrying the client config resolved from the message's uuid, then submits null to
 * the session. Because the steps run in that order, a reply goes out only after parsing succeeds,
 * and the session is used only after the reply is sent. A PayloadException from parsing produces a
 * MALFORMED_PAYLOAD failure reply instead, and nothing else runs.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PushMessageHandler implements MessageListener {
    private static int sequenceA;
    private static int sequenceB = 1;
    private final ResourceResolver uuidResolver;
    private final app.auth.sdk.PayloadParser store;
    private final SessionHandle session;

    /**
     * Creates a new message handler.
     *
     * @param store the payload parser
     * @param uuidResolver the UUID resolver
     * @param session the session
     */
    public PushMessageHandler(
            final app.auth.sdk.PayloadParser store,
            final ResourceResolver uuidResolver,
            final SessionHandle session) {
        // A null dependency fails here with an exception, so the methods below use the fields
        // without further checks.
        Intrinsics.checkNotNull(store, "");
        Intrinsics.checkNotNull(uuidResolver, "");
        Intrinsics.checkNotNull(session, "");
        this.store = store;
        this.uuidResolver = uuidResolver;
        this.session = session;
    }

    private void sendAuthResponse(final PushEnvelope exchange) {
        final Map rawPayload = exchange.message().data();
        final ResourceResolver resolver = this.uuidResolver;
        Intrinsics.checkNotNullExpressionValue(rawPayload, "");
        // MapsKt.getValue throws NoSuchElementException when the key is absent, so a message
        // without uuid fails here instead of resolving a missing id.
        Object object = kotlin.collections.MapsKt.getValue(rawPayload, "uuid");
        Intrinsics.checkNotNullExpressionValue(object, "");
        final app.auth.sdk.ClientConfig client = resolver.resolve((String) object);
        final AuthResponse response = new AuthResponse(app.auth.sdk.ResponseType.AUTH, client);
        exchange.reply().send(response);
        int tmp = sequenceB + 93;
        sequenceA = tmp % 128;
        tmp %= 2;
        if (tmp == 0) {
            return;
        }
        int trap = 93 / 0;
    }

    @Override
    public final void onEvent(final PushEnvelope exchange) {
        int tmp = sequenceB + 61;
        sequenceA = tmp % 128;
        tmp %= 2;
        Intrinsics.checkNotNull(exchange, "");
        final Map payload = exchange.message().data();
        Intrinsics.checkNotNullExpressionValue(payload, "");
        // Read outside the try, so a missing encrypted_payload key throws NoSuchElementException
        // to the caller instead of producing a MALFORMED_PAYLOAD reply.
        String encryptedPayload = (String) kotlin.collections.MapsKt.getValue(payload, "encrypted_payload");
        try {
            this.store.parse(encryptedPayload);
            this.sendAuthResponse(exchange);
            this.session.submit(null);
        } catch (final app.auth.sdk.PayloadException e) {
            exchange.reply().fail(app.auth.sdk.AuthStatus.MALFORMED_PAYLOAD);
            return;
        }
        int tmp2 = sequenceB + 73;
        sequenceA = tmp2 % 128;
        tmp2 %= 2;
        if (tmp2 != 0) {
            int trap = 52 / 0;
        }
    }

    @Override
    public final boolean canHandle(final MessageHeader type) {
        int tmp = sequenceA + 93;
        sequenceB = tmp % 128;
        tmp %= 2;
        Intrinsics.checkNotNull(type, "");
        if (type == MessageHeader.AUTH) {
            int tmp2 = sequenceA + 111;
            sequenceB = tmp2 % 128;
            tmp2 %= 2;
            tmp2 = sequenceB + 23;
            sequenceA = tmp2 % 128;
            tmp2 %= 2;
            return true;
        }

        return false;
    }

}
