/*
 * Builds the 3DS card and registration services once, in the constructor, from a Config. The
 * constructor draws on the core dependency, the MWS components and the 3DS auth SDK. It first
 * creates registration settings and a card repository. It then creates a ThreeDsCardNotifier and
 * hands it to a ThreeDsCardServiceImpl, registers that service with the core dependency, and
 * finally builds the registration service, the merchant lookup and the whitelist updater. Several
 * getters return the same card-service object under different interface types. Subclasses supply
 * the two abstract accessors, and Config with its builder is implemented by ConfigImpl.
 */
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
import crypto.jwe.KeyProvider;
import registration.RegistrationServiceImpl;
import registration.RegistrationSettings;
import threeds.card.ThreeDsCardIdProvider;
import threeds.card.ThreeDsCardLoader;
import threeds.card.ThreeDsCardView;
import threeds2.MerchantLookup;
import threeds2.WhitelistUpdater;

public abstract class SdkComponents {
    private final ThreeDsCardNotifier dispatcher;
    private final ThreeDsCardServiceImpl sdkRuntime;
    private final RegistrationService sessionStore;
    private final MerchantLookup merchantLookup;
    private final WhitelistUpdater whitelistUpdater;

    public SdkComponents(Config config) {
        CoreDependency tpmwCoreDependency = config.getTpmwCoreDependency();
        // Pairs the core JWE encrypter with the PIN encryption key provider; these settings are
        // passed on to RegistrationServiceImpl below.
        RegistrationSettings settings =
                new RegistrationSettings(
                        config.getTpmwCoreDependency().getSecurityConfigComponent().getJweEncrypter(), config.getPinEncryptionJweKeyProvider());
        // The card repository combines the application, string crypto and integrity component from
        // the core dependency with a registration-state source. That source is built from the EM
        // cert service and the MWS registration state API.
        ThreeDsCardRepository cardRepository = ThreeDsCardRepository.create(
                config.getTpmwCoreDependency().getApplication(),
                config.getTpmwCoreDependency().getSecurityConfigComponent().getStringCryptoService(),
                config.getTpmwCoreDependency().getSecurityComponents().getIntegrityComponent(),
                new RegistrationStateSource(
                        config.getThreeDsAuthSdk().getEmCertService(), config.getMwsDependency().components().registrationStateApi())
        );
        // The notifier must exist before the card service because the service receives it. The
        // same object is later exposed by getDispatcher as a ThreeDsCardView.
        this.dispatcher = new ThreeDsCardNotifier();
        this.sdkRuntime = ThreeDsCardServiceImpl.create(config.getTpmwCoreDependency().getWorkerComponent(), dispatcher, cardRepository,
                config.getTpmwCoreDependency().getSecurityComponents().getIntegrityComponent());
        // The card service is registered with the core dependency before the registration service,
        // which also receives it, is constructed.
        tpmwCoreDependency.register(this.sdkRuntime);
        this.sessionStore =
                new RegistrationServiceImpl(
                        config.getMwsDependency().components().registrationApi(),
                        config.getMwsDependency().components().registrationStatusApi(),
                        this.sdkRuntime,
                        config.getThreeDsAuthSdk().getEmCertService(),
                        settings,
                        config.getTpmwCoreDependency().getBackendComponent(),
                        config.isStateCallSupported() ? SyncPolicy.forceSync() : null);
        this.merchantLookup = MerchantLookupFactory.create(config.getMwsDependency().components().merchantWhitelistStatusApi());
        this.whitelistUpdater = new WhitelistUpdaterImpl(config.getMwsDependency().components().merchantWhitelistApi());
    }

    /**
     * Returns the same instance as getSdkRuntimeAlias, only typed as ThreeDsCardLoader.
     */
    public ThreeDsCardLoader getSdkRuntime() {
        return sdkRuntime;
    }

    public RegistrationService getSessionStore() {
        return sessionStore;
    }

    public ThreeDsCardView getDispatcher() {
        return dispatcher;
    }

    public abstract MerchantLookup getKeyProvider();

    public abstract WhitelistUpdater getThreeDsSdk();

    public ThreeDsCardIdProvider getSdkRuntimeAlias() {
        return sdkRuntime;
    }

    public abstract static class Config {

        /**
         * Presets isStateCallSupported to true, so build() only requires the four dependency
         * objects; callers may still override it with false.
         */
        public static ConfigBuilder builder() {
            return new ConfigImpl.ConfigBuilderImpl().setStateCallSupported(true);
        }

        public abstract boolean isStateCallSupported();

        public abstract boolean isDebugMode();

        public abstract MwsDependency getMwsDependency();

        public abstract KeyProvider getPinEncryptionJweKeyProvider();

        public abstract DalsalioSdk getThreeDsAuthSdk();

        public abstract CoreDependency getTpmwCoreDependency();

        public abstract static class ConfigBuilder {

            public abstract Config build();

            /**
             * Required by build(), although builder() already sets it to true.
             */
            public abstract ConfigBuilder setStateCallSupported(boolean value);

            /**
             * Optional; left unset, debug mode is off.
             */
            public abstract ConfigBuilder debugMode(boolean value);

            public abstract ConfigBuilder setMwsDependency(MwsDependency value);

            public abstract ConfigBuilder setPinEncryptionJweKeyProvider(
                    KeyProvider value);

            public abstract ConfigBuilder setThreeDsAuthSdk(DalsalioSdk value);

            public abstract ConfigBuilder setTpmwCoreDependency(CoreDependency value);

        }

    }

}
