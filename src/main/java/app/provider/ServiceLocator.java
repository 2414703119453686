package app.provider;

import handlers.HandlerFactory;

import app.core.TpmwCoreApp;
import app.events.Events.EventHandler;

/**
 * Static access to the {@link EventHandler} built from the core dependency.
 */
public abstract class ServiceLocator {

    /**
     * Creates the event handler from the core dependency.
     */
    public static EventHandler getHandler(){
        // A new handler is built on every call, so callers should hold on to the one they get.
        return HandlerFactory.create(TpmwCoreApp.getCoreDependency().getEventSource());
    }

}
