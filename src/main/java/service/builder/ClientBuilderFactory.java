package service.builder;

import app.callback2.RegistrationCallbacks;
import app.sidconfig.SidConfigRegistry;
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
        GreetingConfig config = SidConfigRegistry.instance().greetingConfig();
        return new IdentityPresenter(
                SidConfigRegistry.instance().identity().getServiceHub(),
                SidConfigRegistry.instance().core().getSecurityComponents().getIntegrityComponent(),
                (config != null) ? config : GreetingConfig.createDefault());
    }
}
