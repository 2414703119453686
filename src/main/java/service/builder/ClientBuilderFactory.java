package service.builder;

import app.callback2.RegistrationCallbacks;
import app.di.AppComponents;
import app.identity2.IdentityPresenter;
import greeting.GreetingConfig;

/**
 * Assembles the presenter from the global component registry on each call.
 */
public abstract class ClientBuilderFactory {

    /**
     * Creates the builder from the application components, falling back to the default
     * greeting config when none is available.
     */
    public static RegistrationCallbacks.RegistrationBase createBuilder() {
        GreetingConfig config = AppComponents.instance().greetingConfig();
        return new IdentityPresenter(
                AppComponents.instance().identity().provider(),
                AppComponents.instance().core().features().clock(),
                (config != null) ? config : GreetingConfig.createDefault());
    }
}
