/*
 * Base class for processors tied to a client session: it hands the session's base to BaseProcessor
 * and keeps the session and its service registry for subclasses.
 */
package com.fensatia.sdk.internal;

abstract class ContextualHandler extends BaseProcessor {
    protected final ClientSession host;
    protected final ServiceRegistry hostState;

    ContextualHandler(ClientSession host) {
        super(host.getBase());
        this.host = host;
        this.hostState = host.getServiceRegistry();
    }
}
