package sdk;

import core.CoreApp;
import app.session2.SessionTokenClearer;

import client.ServiceClient;

/**
 * Holder for static factories; INSTANCE exists, but every method is static.
 */
public final class ServiceProvider {

    public static final ServiceProvider INSTANCE = new ServiceProvider();

    private ServiceProvider() {
    }

    /**
     * Each call builds a new clearer over the core session storage.
     */
    public static final SessionTokenClearer createApi() {
        SessionTokenClearer sessionTokenClearer = SessionTokenClearer.create(CoreApp.getCoreDependency().getSessionStorage());
        return sessionTokenClearer;
    }

    /**
     * Returns the client held by the core config and does not build a new one.
     */
    public static final ServiceClient createClient() {
        return CoreApp.getConfig().getServiceClient();
    }
}
