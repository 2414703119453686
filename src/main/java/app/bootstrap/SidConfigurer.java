/*
 * Builds a LordeRioDetailsComponent from the MWS, core, emCert, notification-check and
 * dynamic-config dependencies, then registers it through SidApp.init so that
 * SidApp.getSidDependency can serve it. SidInitializer calls this last; the rating feature-active
 * check reaches the component only when it is evaluated, not when it is built.
 */
package app.bootstrap;

import android.app.Application;

import app.di4.CoreDependency;
import app.di3.MwsDependency;
import app.notification2.NotificationsChecker;
import app.provider3.EmCertIdProvider;
import lorderio.LordeRioDetailsComponent;

public abstract class SidConfigurer {

    public static void configure(
            MwsDependency mwsDependency,
            CoreDependency coreDependency,
            EmCertIdProvider emCertIdProvider,
            SidDynamicConfigDependencies sidDynamicConfigDependencies, Application application) {

        LordeRioDetailsComponent.LordeRioConfig lordeRioConfig = LordeRioDetailsComponent.LordeRioConfig.builder()
                .mwsDependency(mwsDependency)
                .coreDependency(coreDependency)
                .emCertIdProvider(emCertIdProvider)
                .notificationsChecker(NotificationsChecker.create(application))
                .sidDynamicConfigDependencies(sidDynamicConfigDependencies)
                .build();
        LordeRioDetailsComponent lordeRioDetailsComponent = new LordeRioDetailsComponent(lordeRioConfig);
        SidApp.init(SidApp.SidConfig.builder().setSidDependency(lordeRioDetailsComponent).build());
    }

}
