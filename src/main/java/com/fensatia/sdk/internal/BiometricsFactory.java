/*
 * create builds a fresh service on each call, over a fixed, ordered pair of handlers. For each
 * push the service sorts the data map into a MessageHeader and wraps the message and its reply in
 * a PushEnvelope. It then gives that envelope to the first handler whose canHandle accepts the
 * header.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds the client's push message service ({@link app.auth.sdk.Biometrics}, what the app reaches
 * as the push message service): each push is given to the first of its handlers that takes the
 * push's kind. An authentication push (one that carries "encrypted_payload") goes to
 * PushMessageHandler, which parses it with the session's payload parser, answers with the service
 * its "uuid" names and has the session sync; any other push goes to UnrecognizedPushHandler,
 * which refuses it. The action type resolver and the session's message listener are taken for the
 * pushes of the engine's own kind (FENSATIA), for which the tree holds no handler. Written from its
 * caller (DefaultAuthClient) and the handlers it builds.
 */
public final class BiometricsFactory {
    private final ResourceResolver resolver;
    private final SessionHandle session;
    private final app.auth.sdk.PayloadParser parser;

    public BiometricsFactory(ResourceResolver resolver, SessionHandle session, app.auth.sdk.PayloadParser parser, ActionTypeResolver actionTypeResolver, MessageListener3 messageListener) {
        this.resolver = resolver;
        this.session = session;
        this.parser = parser;
    }

    public final app.auth.sdk.Biometrics create() {
        // Handlers are asked in this list order, so PushMessageHandler sees every header before
        // UnrecognizedPushHandler does; Arrays.asList gives a fixed-size list.
        return new PushMessageService(Arrays.asList(new MessageListener[]{
                new PushMessageHandler(this.parser, this.resolver, this.session),
                new UnrecognizedPushHandler()}));
    }

    private static final class PushMessageService implements app.auth.sdk.Biometrics {
        private final List handlers;

        PushMessageService(List handlers) {
            this.handlers = handlers;
        }

        private static MessageHeader headerOf(Map data) {
            // A null data map counts as unrecognized; only the presence of the key matters, so a
            // push whose encrypted_payload value is null or empty still counts as AUTH.
            return data != null && data.containsKey("encrypted_payload") ? MessageHeader.AUTH : MessageHeader.UNRECOGNIZED;
        }

        @Override
        public final void handle(final PushEnvelope.Message message, final PushEnvelope.Reply reply) {
            PushEnvelope envelope = new PushEnvelope() {
                @Override
                public final Message message() {
                    return message;
                }

                @Override
                public final Reply reply() {
                    return reply;
                }
            };
            MessageHeader header = headerOf(message.data());
            Iterator i = this.handlers.iterator();
            while (i.hasNext()) {
                MessageListener handler = (MessageListener) i.next();
                // The first match wins and ends the search; if no handler accepts the header, the
                // push is dropped and the reply is never used.
                if (handler.canHandle(header)) {
                    handler.onEvent(envelope);
                    return;
                }
            }
        }
    }
}
