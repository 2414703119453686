/*
 * Bundles an IdentityProvider, an IdentityNotifier and an EventBus behind the CoreHandle type. It
 * declares no methods or accessors. The constructor sets the three references once, and they are
 * never reassigned.
 */
package app.identity;

import events.EventBus;
import sync.api.CoreHandle;

/**
 * The identity services as config2.CoreComponent hands them to the core: the provider, the
 * notifier it shares with the repository's sync, and the core's event bus. Written from that
 * caller, which calls no member of it.
 */
public final class ServiceDispatcher implements CoreHandle {

    private final IdentityProvider provider;
    private final IdentityNotifier notifier;
    private final EventBus eventBus;

    public ServiceDispatcher(IdentityProvider provider, IdentityNotifier notifier, EventBus eventBus) {
        this.provider = provider;
        this.notifier = notifier;
        this.eventBus = eventBus;
    }
}
