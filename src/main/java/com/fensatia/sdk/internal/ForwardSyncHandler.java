/*
 * Routes ForwardSync messages, read through an ActionParser, to the matching Listener callback by
 * operation. SYNC_WAITING starts the listener, and STATE_CHECK_RESPONSE wraps the payload with
 * RequestMessage.of and passes it to onRequest. SYNC_RESPONSE parses the payload as an
 * EnvelopeMessage and passes it to onResponse. A null or unlisted operation raises
 * UnexpectedDataException. Every throwable, including checked protobuf parse errors, leaves
 * onMessage through sneakyThrow with its original type.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.ByteString;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardSyncHandler {

    private static int flowState;
    private static int flowCounter = 1;
    private final Listener listener;

    /**
     * A null listener is rejected at construction, so the handlers can call it without checking.
     */
    public ForwardSyncHandler(Listener listener) {
        Intrinsics.checkNotNull(listener, "");
        this.listener = listener;
    }

    private final void handleForwardAck(ByteString payload) {
        int step = flowState + 31;
        flowCounter = step % 128;
        int parity = step % 2;
        RequestMessage request = RequestMessage.of(payload);
        // A null result from RequestMessage.of fails here, before the listener is called.
        Intrinsics.checkNotNullExpressionValue(request, "");
        this.listener.onRequest(request);
        int endStep = flowCounter + 57;
        flowState = endStep % 128;
        int endParity = endStep % 2;
    }

    private final void handleStateCheck() {
        int step = flowState + 89;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 81 : 22) != 22) {
            this.listener.start();
            int trap = 34 / 0;
        } else {
            this.listener.start();
        }
    }

    private final void handleSync(ByteString payload) throws com.google.protobuf.InvalidProtocolBufferException {
        int step = flowState + 111;
        flowCounter = step % 128;
        int parity = step % 2;
        // Malformed bytes raise InvalidProtocolBufferException, which onMessage passes on
        // unchanged.
        EnvelopeMessage forwardSyncResponse = EnvelopeMessage.parseFrom(payload);
        Intrinsics.checkNotNullExpressionValue(forwardSyncResponse, "");
        this.listener.onResponse(forwardSyncResponse);
        int endStep = flowCounter + 115;
        flowState = endStep % 128;
        if ((endStep % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    public final void onMessage(ActionParser parser) {
        try {
            int step = flowCounter + 19;
            flowState = step % 128;
            int parity = step % 2;
            Intrinsics.checkNotNull(parser, "");
            // The payload is read before the operation is known and is only null-checked in the
            // branches that use it, so SYNC_WAITING accepts a null payload.
            ByteString payload = parser.getPayload();
            ActionParser.Operation operation = parser.getOperation();
            // A null operation gets the same message as an unknown one.
            if (operation == null) {
                int nullStep = flowCounter + 57;
                flowState = nullStep % 128;
                int nullParity = nullStep % 2;
                throw new UnexpectedDataException("Invalid ForwardSync message received.");
            }
            switch (operation) {
                case SYNC_WAITING:
                    handleStateCheck();
                    return;
                case STATE_CHECK_RESPONSE:
                    Intrinsics.checkNotNullExpressionValue(payload, "");
                    handleForwardAck(payload);
                    return;
                case SYNC_RESPONSE:
                    Intrinsics.checkNotNullExpressionValue(payload, "");
                    handleSync(payload);
                    return;
                default:
                    throw new UnexpectedDataException("Invalid ForwardSync message received.");
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable itself, so this outer throw never executes
            // and only marks the path as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception is thrown as it is, without
        // wrapping.
        throw (T) thrown;
    }
}
