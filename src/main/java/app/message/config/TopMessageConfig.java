/*
 * Value holding the default top-message duration in seconds; of creates the package-private
 * implementation.
 */
package app.message.config;

public abstract class TopMessageConfig {

    public static TopMessageConfig of(int defaultDurationInSeconds) {
        return new TopMessageConfigImpl(defaultDurationInSeconds);
    }

    public abstract int getDefaultDurationInSeconds();
}
