package com.fensatia.sdk.internal;

/**
 * Passes challenge callbacks through and, for deferrable requests, also signals a call-to-action.
 */
public final class ActionForwarder implements Callbacks.Challenge {
	private final Callbacks.Challenge delegate;
	private final HandlerChain actionRouter;

	public ActionForwarder(Callbacks.Challenge delegate, HandlerChain actionRouter) {
		this.delegate = delegate;
		this.actionRouter = actionRouter;
	}

	private final void dispatchCallToAction() {
		// Assumes the chain has a handler for CALL_TO_ACTION; if it returns none, the call below
		// throws.
		ResultListener handler = this.actionRouter.findHandler(ActionKind.CALL_TO_ACTION);
		handler.onResult(createSyncWaitingResult(ActionKind.CALL_TO_ACTION));
	}

	@Override
	public final void handle(OperationStatus.ClientConfig clientConfig, OperationStatus.AuthRequest request) {
		// The delegate is always called first; the action signal only follows for DEFERRABLE
		// delivery.
		this.delegate.handle(clientConfig, request);
		if (request.getDeliveryMode() != OperationStatus.DeliveryMode.DEFERRABLE) {
			return;
		}
		dispatchCallToAction();
	}

	@Override
	public final void handleError(OperationStatus.ClientConfig clientConfig, OperationStatus.AuthResult authResult, OperationStatus.AuthRequest request) {
		this.delegate.handleError(clientConfig, authResult, request);
	}

	private static ActionParser createSyncWaitingResult(ActionKind kind) {
		MessageBase message = ActionParser.newBuilder().setKind(kind).setSyncState(ActionParser.SyncState.SYNC_WAITING).build();
		return (ActionParser) message;
	}
}
