package app.session;

import app.base.AbstractMarker;
import app.contract.Contracts;
import identifier.IdentifierStore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import authenticator.Authenticator;

/**
 * Model holding the authenticator, identifier store and session factory; the scheduler argument is
 * not stored.
 */
public class SessionController extends Contracts.BaseModel {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final Authenticator settings;
    private final IdentifierStore store;
    private final SessionFactory factory;

    public SessionController(AbstractMarker scheduler,
                             Authenticator authenticator,
                             IdentifierStore store,
                             SessionFactory factory) {
        this.settings = authenticator;
        this.store = store;
        this.factory = factory;
    }

    /**
     * Initialization always ends by throwing a NullPointerException after the base setup.
     */
    @Override
    protected void initialize() {
        super.initialize();
        throw null;
    }
}
