package app.auth.sdk;

/**
 * Source of the shared SDK configuration returned by getConfig.
 */
public interface ConfigHolder {
    SidConfig getConfig();

}
