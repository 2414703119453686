/*
 * Keeps the seven collaborators passed to its constructor in final fields, as a PinContext from
 * app.auth.sdk. The class declares no methods, so any behaviour it has comes from the interface's
 * default methods.
 */
package com.fensatia.sdk.internal;

final class ComponentHolder implements app.auth.sdk.PinContext {

    private final Executor2 context;
    private final AuthFlow settings;
    private final CallRequest repository;
    private final SealedMarker transport;
    private final ResourceRepository clock;
    private final ExtensionMarker logger;
    private final app.auth.sdk.Challenge callback;

    ComponentHolder(final Executor2 context, final AuthFlow settings,
                    final CallRequest repository, final SealedMarker transport,
                    final ResourceRepository clock, final ExtensionMarker logger,
                    final app.auth.sdk.Challenge callback) {
        this.context = context;
        this.settings = settings;
        this.repository = repository;
        this.transport = transport;
        this.clock = clock;
        this.logger = logger;
        this.callback = callback;
    }

}
