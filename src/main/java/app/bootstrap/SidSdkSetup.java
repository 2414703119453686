/*
 * Creates the CoreComponent from the MWS and core dependencies, registers it together with the
 * core dependency and a greeting config in SidConfigRegistry, and returns it. The greeting config
 * turns off both personalized and time-based greetings.
 */
package app.bootstrap;

import app.di4.CoreDependency;
import greeting.GreetingConfig;
import app.di3.MwsDependency;
import app.sidconfig.SidConfigRegistry;
import config2.CoreComponent;

public abstract class SidSdkSetup {
    static CoreComponent initCoreComponent(
            CoreDependency tpmwCoreDependency,
            MwsDependency mwsDependency) {

        CoreComponent coreComponent = CoreComponent.create(CoreComponent.Config.newBuilder()
                .setMwsDependency(mwsDependency)
                .setTpmwCoreDependency(tpmwCoreDependency)
                .build());
        // Registration must follow creation, because the registry config takes the created
        // component.
        SidConfigRegistry.register(SidConfigRegistry.Config.builder()
                .setGreetingConfig(createGreetingConfig())
                .setCoreComponent(coreComponent)
                .setCoreDependency(tpmwCoreDependency)
                .build());

        return coreComponent;
    }

    private static GreetingConfig createGreetingConfig() {
        return GreetingConfig.builder().setShowPersonalizedGreeting(false).setShowTimeBasedGreeting(false).build();
    }
}
