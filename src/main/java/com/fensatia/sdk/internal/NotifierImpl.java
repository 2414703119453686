/*
 * It keeps no state beyond its two collaborators: createChange asks the factory, and apply hands
 * the filled change to the identity provider. The two calls are not tied together, so apply
 * accepts any builder.
 */
package com.fensatia.sdk.internal;

/**
 * The client's push registration ({@link app.auth.sdk.Notifier}): a change comes from the factory
 * and, once the app has filled it in, is applied to the identity the SDK reports to its server.
 * Written from its callers (DefaultAuthClient, the app's PushConfigurator).
 */
public final class NotifierImpl implements app.auth.sdk.Notifier {
    private final IdentityProvider identityProvider;
    private final NotifierFactory factory;

    public NotifierImpl(IdentityProvider identityProvider, NotifierFactory factory) {
        this.identityProvider = identityProvider;
        this.factory = factory;
    }

    @Override
    public final PushRegistration.Builder createChange() {
        return this.factory.create();
    }

    @Override
    public final void apply(PushRegistration.Builder change) {
        // The builder itself is passed, not a built registration, and the identity provider
        // decides what it reads from it.
        this.identityProvider.update(change);
    }
}
