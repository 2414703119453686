package app.bootstrap;

import android.app.Application;

import app.di4.CoreDependency;
import app.di3.MwsDependency;
import app.notification.check.NotificationsChecker;
import app.sdk.EmCertIdProvider;
import lorderio.LordeRioDetailsComponent;

public abstract class SidConfigurer {

    /**
     * Builds the card details component and stores it in SidApp; must run before anything calls
     * SidApp.getSidDependency().
     */
    public static void configure(
            MwsDependency mwsDependency,
            CoreDependency coreDependency,
            EmCertIdProvider emCertIdProvider,
            SidDynamicConfigDependencies sidDynamicConfigDependencies, Application application) {

        LordeRioDetailsComponent.Config lordeRioConfig = LordeRioDetailsComponent.Config.builder()
                .setMwsDependency(mwsDependency)
                .setCoreDependency(coreDependency)
                .setEmCertIdProvider(emCertIdProvider)
                .setNotificationsChecker(NotificationsChecker.create(application))
                .setSidDynamicConfigDependencies(sidDynamicConfigDependencies)
                .build();
        LordeRioDetailsComponent lordeRioDetailsComponent = new LordeRioDetailsComponent(lordeRioConfig);
        SidApp.init(SidApp.SidConfig.builder().setSidDependency(lordeRioDetailsComponent).build());
    }

}
