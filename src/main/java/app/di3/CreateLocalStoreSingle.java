package app.di3;

import app.polling.PollingController;
import app.viewmodel.poller.Poller;
import app.viewmodel.poller.PollerViewModel;
import pt.n_2;
import pt.p_2;

final class CreateLocalStoreSingle
extends p_2
implements ot.p_2 {
    final SidNotificationSdkFactory sdkFactory;
    final SidConfigurer.AppConfig appConfig;

    CreateLocalStoreSingle(SidNotificationSdkFactory sidNotificationSdkFactory, SidConfigurer.AppConfig appConfig) {
        super(2);
        this.sdkFactory = sidNotificationSdkFactory;
        this.appConfig = appConfig;
    }

    /**
     * Builds the single Poller shared through the container; the view model is registered and
     * attached here, so it happens once per container lifetime.
     */
    public final Poller create(vw.a_2 $this$single, sw.a_2 it) {
        n_2.f($this$single, "$this$single");
        n_2.f(it, "it");
        StoreOps storeOps = this.sdkFactory.storeOps();
        PollingController.PollerConfig pollerConfig = new PollingController.PollerConfig(this.appConfig.pollingTarget());
        // The interval is passed through unchanged from the polling settings; no unit conversion
        // happens here.
        long interval = this.appConfig.pollingSettings().pollingInterval();
        // 8 and null select the constructor's default value for the fourth argument
        PollerViewModel pollerViewModel = new PollerViewModel(storeOps, pollerConfig, interval, null, 8, null);
        // Registration precedes attach, so the registry already knows the poller when the settings
        // attach it.
        this.appConfig.pollingSettings().registry().register(pollerViewModel);
        this.appConfig.pollingSettings().attach(pollerViewModel);
        return pollerViewModel;
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
