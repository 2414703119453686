/*
 * execute goes through every ActionKind in declaration order, asks the tracker about each one, and
 * for each accepted kind sends a single SYNC_WAITING result to that kind's handler in the chain.
 */
package com.fensatia.sdk.internal;

/**
 * The step a session queues to run once its connection comes up (SessionManager.createOperation,
 * run from onConnected): for each action kind whose stored actions have reached their time limit
 * for this session (the tracker), it tells the kind's sync handler in the chain that a sync is
 * waiting, which starts that kind's forward sync. Written from its caller.
 */
final class OperationSession extends EnvelopeWriter {
    private final HandlerChain chain;
    private final Validator tracker;

    OperationSession(HandlerChain chain, Validator tracker) {
        this.chain = chain;
        this.tracker = tracker;
    }

    @Override
    final void execute() {
        ActionKind[] kinds = ActionKind.values();
        for (int i = 0; i < kinds.length; i++) {
            if (this.tracker.accepts(kinds[i])) {
                // The message sets only the kind and the SYNC_WAITING operation.
                ActionParser waiting = (ActionParser) ActionParser.newBuilder().setKind(kinds[i]).setOperation(ActionParser.Operation.SYNC_WAITING).build();
                this.chain.findHandler(kinds[i]).onResult(waiting);
            }
        }
        // complete is reached only after every kind has been checked, and an exception from a
        // handler skips it.
        complete();
    }
}
