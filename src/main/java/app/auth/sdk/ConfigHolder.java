package app.auth.sdk;

/**
 * Source of the shared SDK configuration returned by getConfig.
 */
public interface ConfigHolder {
    SidConfig getConfig();

    /** The server the client connects to (the sample app's endpoint override). */
    void setEndpoint(String endpoint);

    /** The app's handlers that the configuration holds. */
    Handlers getHandlers();

    interface Handlers {
        /** The answer handler the app installs as its default. */
        void setDefault(Challenge handler);
    }

}
