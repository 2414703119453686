/*
 * Wraps another Challenge and forwards both handle and handleError to it. After a handled request
 * whose delivery mode is DEFERRABLE, it also sends a CALL_TO_ACTION message with the SYNC_WAITING
 * operation to the handler the HandlerChain returns for that kind. Errors are only forwarded, and
 * nothing is sent to the router for them.
 */
package com.fensatia.sdk.internal;

public final class ActionForwarder implements app.auth.sdk.Challenge {
	private final app.auth.sdk.Challenge delegate;
	private final HandlerChain actionRouter;

	public ActionForwarder(app.auth.sdk.Challenge delegate, HandlerChain actionRouter) {
		this.delegate = delegate;
		this.actionRouter = actionRouter;
	}

	private final void dispatchCallToAction() {
		// The router is asked for the CALL_TO_ACTION handler on each dispatch, so the handler is
		// not cached in this object.
		ResultListener handler = this.actionRouter.findHandler(ActionKind.CALL_TO_ACTION);
		handler.onResult(createSyncWaitingResult(ActionKind.CALL_TO_ACTION));
	}

	@Override
	public final void handle(app.auth.sdk.ClientConfig clientConfig, app.auth.sdk.AuthRequest request) {
		this.delegate.handle(clientConfig, request);
		// The delegate always runs first; only DEFERRABLE requests go on to the router, and every
		// other delivery mode returns here.
		if (request.getDeliveryMode() != app.auth.sdk.DeliveryMode.DEFERRABLE) {
			return;
		}
		dispatchCallToAction();
	}

	@Override
	public final void handleError(app.auth.sdk.ClientConfig clientConfig, app.auth.sdk.AuthStatus authResult, app.auth.sdk.AuthRequest request) {
		this.delegate.handleError(clientConfig, authResult, request);
	}

	private static ActionParser createSyncWaitingResult(ActionKind kind) {
		// The built message is held as a MessageLite and cast back to ActionParser, and it carries
		// the given kind with the SYNC_WAITING operation.
		com.google.protobuf.MessageLite message = ActionParser.newBuilder().setKind(kind).setOperation(ActionParser.Operation.SYNC_WAITING).build();
		return (ActionParser) message;
	}
}
