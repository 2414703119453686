/*
 * Public type for a config with a title, a description and an optional alternative description.
 * builder() is its shown way of creating instances, through AutoValueBuilder, with the restart
 * flag already set to false.
 */
package app.auth.config2;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

public abstract class RequestIdCodeConfig implements AuthFragment.AuthConfig {
    public abstract String getTitle();

    public abstract String getDescription();

    public abstract Optional<String> getAlternativeDescription();

    /**
     * Presetting the flag means build() then needs only the title and the description.
     */
    public static RequestIdCodeConfig.RequestIdCodeConfigBuilder builder() {
        return new AutoValueRequestIdCodeConfig.AutoValueBuilder()
                .setShouldRestartAppOnCancel(false);
    }

    public abstract static class RequestIdCodeConfigBuilder {
        public abstract RequestIdCodeConfigBuilder setTitle(String title);

        public abstract RequestIdCodeConfigBuilder setDescription(String description);

        public abstract RequestIdCodeConfigBuilder setAlternativeDescription(Optional<String> alternativeDescription);

        public abstract RequestIdCodeConfig build();
    }
}
