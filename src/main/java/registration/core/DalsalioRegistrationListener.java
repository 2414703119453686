/*
 * Bridges the SDK's register and unregister events to AuthCallback observers. The inner handler is
 * attached to the SDK when the first observer arrives and detached when the last one leaves,
 * through the BaseSubject hooks. Each register event is turned into onSuccess and each unregister
 * event into onFailure on the observers.
 */
package registration.core;

import contracts.AuthListener;
import app.auth.sdk.ClientConfig;
import connection.ConnectionChecker;
import observer.BaseSubject;
import app.auth.sdk.RegisterListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Notifies the registration events.
 */
public final class DalsalioRegistrationListener
        extends BaseSubject<AuthListener.AuthCallback>
        implements AuthListener
{
    private final Logger logger = LoggerFactory.getLogger(DalsalioRegistrationListener.class);
    private final ConnectionChecker dalsalio;
    private final RegistrationEventHandler listener;

    private DalsalioRegistrationListener(ConnectionChecker dalsalio) {
        this.dalsalio = dalsalio;
        // A single handler instance is kept so that the same object given to addRegisterListener
        // can later be given to removeRegisterListener.
        this.listener = new RegistrationEventHandler();
    }

    public static AuthListener create(ConnectionChecker dalsalio) {
        return new DalsalioRegistrationListener(dalsalio);
    }

    /**
     * Adds the event handler to the dalsalio SDK so that the registration events can be
     * intercepted.
     */
    @Override
    protected void onFirstObserver() {
        // The base hook runs before attaching, and onLastObserver uses the reverse order,
        // detaching before calling the base hook.
        super.onFirstObserver();

        // Setup the listener
        logger.debug("Set the Dalsalio register listener.");
        dalsalio.getSdk().addRegisterListener(listener);
    }

    /**
     * Removes the event handler from the dalsalio SDK.
     */
    @Override
    protected void onLastObserver() {
        logger.debug("Remove the Dalsalio register listener.");
        dalsalio.getSdk().removeRegisterListener(listener);
        super.onLastObserver();
    }

    private class RegistrationEventHandler implements RegisterListener {

        @Override
        public void notifyRegister(ClientConfig config) {
            logger.debug("Dalsalio register event received for service '{}'", config.getName());
            // config is used only for logging; observers receive onSuccess with no details about
            // the service.
            notifyObservers(AuthListener.AuthCallback::onSuccess);
        }

        @Override
        public void notifyUnregister(ClientConfig config) {
            logger.debug("Dalsalio unregister event received for service '{}'", config.getName());
            notifyObservers(AuthListener.AuthCallback::onFailure);
        }
    }
}
