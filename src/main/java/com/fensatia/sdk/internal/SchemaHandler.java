/*
 * Turns each outcome of a sync step into one outgoing message: success sends the status as a state
 * check, and failure sends the error as a sync request. Both paths build the same kind of message
 * with this handler's kind and then run it through a new login chain.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.ByteString;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends what a forward-sync chain answers the server (TransactionObserver) for one action kind: the
 * sync status as a STATE_CHECK, which the server answers with STATE_CHECK_RESPONSE, and, when that
 * check failed, the ids of the stored items as a SYNC_REQUEST, answered with SYNC_RESPONSE. Each
 * goes as a forward-sync message (Protocol.MessageCodec) through the session's login chain
 * (ForwardSyncTask, which reports errors to the reporter). Written from its caller
 * (PayloadProcessorFactory).
 */
final class SchemaHandler implements RequestListener {
    private final SessionManager session;
    private final ActionKind kind;
    private final ErrorReporter reporter;

    SchemaHandler(SessionManager session, ActionKind kind, ErrorReporter reporter) {
        // Kotlin's checks throw on a null argument, so a handler never holds a null.
        Intrinsics.checkNotNull(session, "");
        Intrinsics.checkNotNull(kind, "");
        Intrinsics.checkNotNull(reporter, "");
        this.session = session;
        this.kind = kind;
        this.reporter = reporter;
    }

    @Override
    public final void onSuccess(StatusMessage status) {
        send(ActionParser.Operation.STATE_CHECK, status.toByteString());
    }

    @Override
    public final void onFailure(ProtoMessage2 error) {
        send(ActionParser.Operation.SYNC_REQUEST, error.toByteString());
    }

    private void send(ActionParser.Operation operation, ByteString payload) {
        // The builder's result is cast back to the message type before it is encoded.
        ActionParser message = (ActionParser) ActionParser.newBuilder().setKind(this.kind).setOperation(operation).setPayload(payload).build();
        ForwardSyncDto dto = Protocol.MessageCodec.encode(message);
        // A new chain is built for each send, with the sync task queued after it, and then run.
        this.session.buildLoginChain().then(new ForwardSyncTask(this.session, dto, this.reporter)).run();
    }
}
