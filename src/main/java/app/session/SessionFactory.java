package app.session;

import app.base.AbstractMarker;
import identifier.IdentifierRepository;
import identifier.IdentifierStore;
import app.identifier.Updater;
import app.reset.AppResetter;

import authenticator.Authenticator;

/**
 * Holds the collaborators needed for sessions; the AbstractMarker argument is ignored and the
 * resetter is kept in the scheduler field.
 */
public class SessionFactory {

    private final Authenticator client;
    private final IdentifierRepository store;
    private final Updater validator;
    private final IdentifierStore cache;
    private final AppResetter scheduler;

    public SessionFactory(AbstractMarker scheduler,
                          Authenticator client,
                          IdentifierRepository store,
                          Updater validator,
                          IdentifierStore cache,
                          AppResetter resetter) {
        this.client = client;
        this.store = store;
        this.validator = validator;
        this.cache = cache;
        this.scheduler = resetter;
    }
}
