package app.config3;

import app.di4.CoreDependency;
import app.sdk.DalsalioSdk;
import app.sync.SyncPolicy;
import app.threeds3.RegistrationStateSource;
import app.threeds3.ThreeDsCardNotifier;
import app.threeds3.ThreeDsCardRepository;
import app.threeds3.ThreeDsCardServiceImpl;
import auth.registration.RegistrationService;
import app.di3.MwsDependency;
import merchant.MerchantLookupFactory;
import merchant.WhitelistUpdaterImpl;
import pin.PinEncryptionJweKeyProvider;
import registration.RegistrationServiceImpl;
import registration.RegistrationSettings;
import threeds.card.ThreeDsCardIdProvider;
import threeds.card.ThreeDsCardLoader;
import threeds.card.ThreeDsCardView;
import threeds2.MerchantLookup;
import threeds2.WhitelistUpdater;

/**
 * Wires card storage, card service, registration and merchant services from one Config at
 * construction.
 */
public abstract class SdkComponents {
    private final ThreeDsCardNotifier dispatcher;
    private final ThreeDsCardServiceImpl sdkRuntime;
    private final RegistrationService sessionStore;
    private final MerchantLookup merchantLookup;
    private final WhitelistUpdater whitelistUpdater;

    /**
     * Any getter chain on config returning null fails this constructor with a
     * NullPointerException.
     */
    public SdkComponents(Config config) {
        CoreDependency tpmwCoreDependency = config.getTpmwCoreDependency();
        RegistrationSettings settings =
                new RegistrationSettings(
                        config.getTpmwCoreDependency().getStores().getRegistrationStore(), config.getPinEncryptionJweKeyProvider());
        ThreeDsCardRepository cardRepository = ThreeDsCardRepository.create(
                config.getTpmwCoreDependency().getDatabase(),
                config.getTpmwCoreDependency().getStores().getCardStore(),
                config.getTpmwCoreDependency().getSchedulers().getBackground(),
                new RegistrationStateSource(
                        config.getThreeDsAuthSdk().getClient(), config.getMwsDependency().getServices().getRegistrationStateApi())
        );
        // The notifier must exist before the card service is created, because it is handed to it.
        this.dispatcher = new ThreeDsCardNotifier();
        this.sdkRuntime = ThreeDsCardServiceImpl.create(config.getTpmwCoreDependency().getCardEvents(), dispatcher, cardRepository,
                config.getTpmwCoreDependency().getSchedulers().getBackground());
        // The card service is registered with the core dependency before the registration service
        // that uses it is built.
        tpmwCoreDependency.registerCardService(this.sdkRuntime);
        this.sessionStore =
                new RegistrationServiceImpl(
                        config.getMwsDependency().getServices().getRegistrationApi(),
                        config.getMwsDependency().getServices().getAuthApi(),
                        this.sdkRuntime,
                        config.getThreeDsAuthSdk().getClient(),
                        settings,
                        config.getTpmwCoreDependency().getEventReporter(),
                        config.isStateCallSupported() ? SyncPolicy.forceSync() : null);
        this.merchantLookup = MerchantLookupFactory.create(config.getMwsDependency().getServices().getMerchantApi());
        this.whitelistUpdater = new WhitelistUpdaterImpl(config.getMwsDependency().getServices().getWhitelistApi());
    }

    public ThreeDsCardLoader getSdkRuntime() {
        return sdkRuntime;
    }

    public RegistrationService getSessionStore() {
        return sessionStore;
    }

    public ThreeDsCardView getDispatcher() {
        return dispatcher;
    }

    /**
     * Abstract; the merchantLookup and whitelistUpdater fields built above are not returned by any
     * method here.
     */
    public abstract MerchantLookup getKeyProvider();

    public abstract WhitelistUpdater getThreeDsSdk();

    /**
     * Returns the same card service object as getSdkRuntime, typed as an id provider.
     */
    public ThreeDsCardIdProvider getSdkRuntimeAlias() {
        return sdkRuntime;
    }

    public abstract static class Config {

        /**
         * Presets state-call support to true, so build only needs the four references.
         */
        public static ConfigBuilder builder() {
            return new ConfigImpl.ConfigBuilderImpl().setStateCallSupported(true);
        }

        public abstract boolean isStateCallSupported();

        public abstract MwsDependency getMwsDependency();

        public abstract PinEncryptionJweKeyProvider getPinEncryptionJweKeyProvider();

        public abstract DalsalioSdk getThreeDsAuthSdk();

        public abstract CoreDependency getTpmwCoreDependency();

        public abstract static class ConfigBuilder {

            public abstract Config build();

            public abstract ConfigBuilder setStateCallSupported(boolean value);

            public abstract ConfigBuilder setMwsDependency(MwsDependency value);

            public abstract ConfigBuilder setPinEncryptionJweKeyProvider(
                    PinEncryptionJweKeyProvider value);

            public abstract ConfigBuilder setThreeDsAuthSdk(DalsalioSdk value);

            public abstract ConfigBuilder setTpmwCoreDependency(CoreDependency value);

        }

    }

}
