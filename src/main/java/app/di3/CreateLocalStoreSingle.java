/*
 * Creates a Poller backed by a PollerViewModel. The store operations come from the captured
 * SidNotificationSdkFactory, and the polling target and interval come from the captured config.
 * After building the view model, create registers it with the polling settings' registry and
 * attaches it before returning it.
 */
package app.di3;

import app.polling.PollingController;
import app.viewmodel.poller.Poller;
import app.viewmodel.poller.PollerViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CreateLocalStoreSingle
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Source of the StoreOps passed to the view model.
     */
    final SidNotificationSdkFactory sdkFactory;
    /**
     * Supplies pollingTarget and pollingSettings, and pollingSettings is read three times per
     * create call.
     */
    final MwsDependency.Config appConfig;

    CreateLocalStoreSingle(SidNotificationSdkFactory sidNotificationSdkFactory, MwsDependency.Config appConfig) {
        super(2);
        this.sdkFactory = sidNotificationSdkFactory;
        this.appConfig = appConfig;
    }

    public final Poller create(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        StoreOps storeOps = this.sdkFactory.storeOps();
        PollingController.PollerConfig pollerConfig = new PollingController.PollerConfig(this.appConfig.pollingTarget());
        // Read as a long and passed to the view model unchanged.
        long interval = this.appConfig.pollingSettings().pollingInterval();
        // 8 and null select the constructor's default value for the fourth argument
        PollerViewModel pollerViewModel = new PollerViewModel(storeOps, pollerConfig, interval, null, 8, null);
        // Registration and attachment happen on every create call, each time for the newly built
        // instance.
        this.appConfig.pollingSettings().registry().register(pollerViewModel);
        this.appConfig.pollingSettings().attach(pollerViewModel);
        return pollerViewModel;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
