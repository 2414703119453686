/*
 * Builds the SDK's components from an SdkConfig in a single constructor pass and afterwards only
 * hands them out through getters. A ConnectionChecker wrapping a lazily created auth client is
 * built first and passed to most later components. The constructor then wires the notification
 * handler and runs an ActionChain that enables push handling and auth listening, with failures
 * only logged. It also registers an emCertId supplier with the signing component and applies the
 * legacy root check flag. SdkConfig carries the inputs with value equality.
 */
package app.sdk;

import app.util.functional.ActionChain;

import android.app.Application;

import auth.dialog.AuthDialogPresenter;
import app.auth.sdk.AuthClient;
import app.auth.sdk.DefaultAuthClient;
import app.provider3.EmCertIdProvider;
import app.dialog2.Dismissible;
import app.di4.CoreDependency;
import app.errors2.ControlledException;
import app.fingerprint.BiometricAuthHandler;
import app.fingerprint.FingerprintAuthRegistration;
import app.lifecycle2.AppStateTracker;
import app.observers.BiometricAuthController;
import app.observers.ScreenObservable;
import app.threeds.ThreeDsUiListener;
import app.worker.config.PushComponents;
import com.google.common.base.Suppliers;
import connection.ConnectionChecker;
import device2.SecurityChecks;
import notification3.NotificationHandler;
import notification3.PushConfigurator;
import notification3.DalsalioPushListener;
import registration.core.NumericCodeValidator;
import registration.core.DalsalioRegistrar;
import registration.core.DalsalioRegistrationListener;
import contracts.AuthListener;
import contracts.CryptoConfig;
import contracts.StringFilter;
import dalsalio.auth.AuthExpiryNotifier;
import dalsalio.auth.ExpiryCountdown;
import dalsalio.auth.OfflineAuthActions;
import dalsalio.auth.DalsalioAuthPresenter;
import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point that wires up the SDK components from a {@link SdkConfig}.
 */
public final class DalsalioSdk {

    private final Logger logger;
    private final SdkConfig config;
    private final ScreenObservable paymentHandler;
    /**
     * Same instance as the AuthExpiryNotifier given to the auth presenter, exposed through its
     * Dismissible type.
     */
    private final Dismissible sdkStore;
    private final AuthDialogPresenter authService;
    private final BiometricAuthController paymentController;
    private final EmCertIdProvider emCertService;
    private final AuthListener pushService;
    /**
     * Shared ConnectionChecker that most components built in the constructor receive.
     */
    private final ConnectionChecker sdkCore;
    private final StringFilter errorHandler;
    private final CryptoConfig notificationCenter;

    public static final Companion companion = new Companion();

    public DalsalioSdk(SdkConfig config) {

        // config is checked for null first, before any of its getters run.
        Intrinsics.checkNotNull(config, "config");

        this.config = config;
        logger = LoggerFactory.getLogger(DalsalioSdk.class);

        CoreDependency coreDependency = config.getTpmwCoreDependency();
        Application application = coreDependency.getApplication();
        AppStateTracker appStateTracker = coreDependency.getAppStateTracker();
        // The core's trust store is the SecurityChecks handed to the ConnectionChecker.
        SecurityChecks securityChecks = coreDependency.getSecurityComponents().getTrustStore();

        // Suppliers.memoize builds the auth client on the first get() and returns that same
        // instance afterwards, so DefaultAuthClient.getInstance runs at most once for this
        // checker.
        sdkCore = new ConnectionChecker(Suppliers.memoize(() -> createSdkClient(application)), config.getServiceId(), securityChecks, appStateTracker);

        // sdkCore is registered as an observer of the same app state tracker it was given.
        appStateTracker.addObserver(sdkCore);

        OfflineAuthActions offlineAuthActions = new OfflineAuthActions(sdkCore);

        Integer authTimeoutInSeconds = config.getAuthExpiryTimeoutInSeconds();
        // A null timeout gives the presenter a null countdown; for example, 300 gives new
        // ExpiryCountdown(300).
        ExpiryCountdown expiryCountdown = authTimeoutInSeconds != null ? new ExpiryCountdown(authTimeoutInSeconds) : null;

        AuthExpiryNotifier authExpiryNotifier = new AuthExpiryNotifier();
        // One notifier object is both exposed as sdkStore and passed to the presenter.
        sdkStore = authExpiryNotifier;
        DalsalioAuthPresenter dalsalioAuthPresenter = new DalsalioAuthPresenter(offlineAuthActions, expiryCountdown, authExpiryNotifier);

        NotificationHandler notificationsHandler = new NotificationHandler();
        // The handler forwards to the notification UI from config and is registered as the
        // client's notify listener.
        notificationsHandler.addObserver(config.getDalsalioNotificationUi());
        sdkCore.getSdk().addNotifyListener(notificationsHandler);

        // enableAuthListener enables push first and then adds the presenter as auth listener, so
        // an exception from push setup skips the listener registration. Success reaches
        // onAuthEnabled and errors reach onAuthEnableError, and both of them only log.
        ActionChain.fromAction(() -> enableAuthListener(this, dalsalioAuthPresenter))
                .onComplete(() -> onAuthEnabled(this))
                .onError((error) -> onAuthEnableError(this, error))
                .run();

        // Implementation from app.certificate, held under the imported provider type.
        emCertService = new app.certificate.EmCertIdProvider(sdkCore);
        // Registers a supplier under the key emCertId; each call runs fetchEmCertId, which yields
        // null on failure.
        coreDependency.getSigningComponent().register("emCertId", () -> fetchEmCertId(this));

        // Writes the legacy root check flag into the config returned by the static
        // DefaultAuthClient accessor, not into any field of this object.
        DefaultAuthClient.getConfig().getConfig().setUseLegacyRootCheck(config.isUseLegacyRootCheck());

        authService = dalsalioAuthPresenter;
        // pushService is created first because the registrar on the next line takes it.
        pushService = DalsalioRegistrationListener.create(sdkCore);
        notificationCenter = new DalsalioRegistrar(sdkCore, pushService);
        paymentHandler = FingerprintAuthRegistration.Factory.create(sdkCore);
        // The biometric handler and the code validator below are built without sdkCore.
        paymentController = BiometricAuthHandler.Companion.create();
        errorHandler = new NumericCodeValidator();
    }

    /**
     * Called only by the memoized supplier in the constructor.
     */
    private static AuthClient createSdkClient(Application application) {
        return DefaultAuthClient.getInstance(application);
    }

    /**
     * The static helpers take the instance explicitly; the constructor's lambdas call them with
     * this.
     */
    private static void enableAuthListener(DalsalioSdk dalsalioSdk, DalsalioAuthPresenter presenter) {
        dalsalioSdk.enablePushNotifications(dalsalioSdk.config, dalsalioSdk.sdkCore);
        dalsalioSdk.registerAuthService(dalsalioSdk.sdkCore, presenter);
    }

    private static void onAuthEnabled(DalsalioSdk dalsalioSdk) {
        dalsalioSdk.logger.debug("AuthListener and Push Notifications are enabled.");
    }

    /**
     * Receives the chain's error and logs it; nothing is retried or rethrown here.
     */
    private static void onAuthEnableError(DalsalioSdk dalsalioSdk, ControlledException exception) {
        dalsalioSdk.logger.error("An Error occurred while enabling AuthListener and PushNotifications.", exception);
    }

    /**
     * Any Exception from the provider or its result is logged as a warning and becomes a null
     * return, so the signing component gets null rather than an exception.
     */
    private static String fetchEmCertId(DalsalioSdk dalsalioSdk) {
        try {
            return dalsalioSdk.emCertService.get().getEmCertId();
        } catch (Exception exception) {
            dalsalioSdk.logger.warn("Failed to fetch emCertId", exception);
            return null;
        }
    }

    private void registerAuthService(ConnectionChecker connectionChecker, DalsalioAuthPresenter presenter) {
        // Adds the presenter as auth listener on the client reached through the checker.
        connectionChecker.getSdk().addAuthListener(presenter);
    }

    private void enablePushNotifications(SdkConfig config, ConnectionChecker connectionChecker) {
        // enabledOrNull yields null when no push SDK was configured or its push service is not
        // enabled; both cases end in the warning below.
        PushComponents pushSdk = FcmAvailability.enabledOrNull(config.getFcmPushNotificationSdk());

        if (pushSdk != null) {
            // Both push observers are built on the same connection checker.
            pushSdk.getCardStore().addObserver(new DalsalioPushListener(connectionChecker));
            pushSdk.getPushStatusStore().addListener(new PushConfigurator(connectionChecker));
        } else {
            logger.warn("Push notifications are disabled, because FCM was unavailable.");
        }
    }

    /**
     * Returns the auth expiry notifier under its Dismissible type.
     */
    public Dismissible getSdkStore() {
        return sdkStore;
    }

    public AuthDialogPresenter getAuthService() {
        return authService;
    }

    public BiometricAuthController getPaymentController() {
        return paymentController;
    }

    public ScreenObservable getPaymentHandler() {
        return paymentHandler;
    }

    /**
     * Returns the app.certificate provider created in the constructor.
     */
    public EmCertIdProvider getEmCertService() {
        return emCertService;
    }

    public StringFilter getErrorHandler() {
        return errorHandler;
    }

    public CryptoConfig getNotificationCenter() {
        return notificationCenter;
    }

    public AuthListener getPushService() {
        return pushService;
    }

    public ConnectionChecker getSdkCore() {
        return sdkCore;
    }

    /**
     * Constructor inputs for the SDK. The core dependency, service id and notification UI must be
     * non-null; the push SDK and the auth expiry timeout may be null, and the root check flag is a
     * plain boolean.
     */
    public static final class SdkConfig {
        private final CoreDependency tpmwCoreDependency;
        private final PushComponents fcmPushNotificationSdk;
        private final String serviceId;
        private final ThreeDsUiListener dalsalioNotificationUi;
        private final Integer authExpiryTimeoutInSeconds;
        private final boolean useLegacyRootCheck;

        public SdkConfig(CoreDependency tpmwCoreDependency, PushComponents fcmPushNotificationSdk, String serviceId, ThreeDsUiListener dalsalioNotificationUi, Integer authExpiryTimeoutInSeconds, boolean useLegacyRootCheck) {

            Intrinsics.checkNotNull(tpmwCoreDependency, "tpmwCoreDependency");
            Intrinsics.checkNotNull(serviceId, "serviceId");
            Intrinsics.checkNotNull(dalsalioNotificationUi, "dalsalioNotificationUi");

            this.tpmwCoreDependency = tpmwCoreDependency;
            this.fcmPushNotificationSdk = fcmPushNotificationSdk;
            this.serviceId = serviceId;
            this.dalsalioNotificationUi = dalsalioNotificationUi;
            this.authExpiryTimeoutInSeconds = authExpiryTimeoutInSeconds;
            this.useLegacyRootCheck = useLegacyRootCheck;
        }


        /**
         * Returns the auth expiry timeout in seconds, or null if none is set.
         */
        public Integer getAuthExpiryTimeoutInSeconds() {
            return authExpiryTimeoutInSeconds;
        }

        /**
         * Returns an instance of the {@link PushComponents} or null if FCM is not available.
         */
        public PushComponents getFcmPushNotificationSdk() {
            return fcmPushNotificationSdk;
        }

        /**
         * Returns the service id.
         */
        public String getServiceId() {
            return serviceId;
        }

        /**
         * Returns the core dependency.
         */
        public CoreDependency getTpmwCoreDependency() {
            return tpmwCoreDependency;
        }

        /**
         * Returns the notification UI.
         */
        public ThreeDsUiListener getDalsalioNotificationUi() {
            return dalsalioNotificationUi;
        }

        /**
         * Equal only to another SdkConfig whose six fields all match; areEqual compares
         * null-safely, so two null push SDKs or two null timeouts count as equal.
         */
        public boolean equals(Object it) {
            if (this == it) return true;

            if (!(it instanceof SdkConfig)) return false;

            SdkConfig sdkConfig = (SdkConfig) it;

            if (!Intrinsics.areEqual(this.tpmwCoreDependency, sdkConfig.tpmwCoreDependency))
                return false;

            if (!Intrinsics.areEqual(this.fcmPushNotificationSdk, sdkConfig.fcmPushNotificationSdk))
                return false;

            if (!Intrinsics.areEqual(this.serviceId, sdkConfig.serviceId)) return false;

            if (!Intrinsics.areEqual(this.dalsalioNotificationUi, sdkConfig.dalsalioNotificationUi))
                return false;

            if (!Intrinsics.areEqual(this.authExpiryTimeoutInSeconds, sdkConfig.authExpiryTimeoutInSeconds))
                return false;

            if (this.useLegacyRootCheck != sdkConfig.useLegacyRootCheck) return false;

            return true;
        }

        /**
         * Returns true if legacy root checks should be used.
         */
        public boolean isUseLegacyRootCheck() {
            return useLegacyRootCheck;
        }

        public int hashCode() {
            int coreHash = this.tpmwCoreDependency.hashCode();
            PushComponents pushSdk = this.fcmPushNotificationSdk;
            // Folds the field hashes with multiplier 31 in declaration order, using 0 for a null
            // push SDK or timeout. It multiplies once more so the boolean can be added: true adds
            // 1 and false adds 0.
            int hash = ((((coreHash * 31 + (pushSdk != null ? pushSdk.hashCode() : 0)) * 31 + this.serviceId.hashCode()) * 31 + this.dalsalioNotificationUi.hashCode()) * 31 + (this.authExpiryTimeoutInSeconds != null ? this.authExpiryTimeoutInSeconds.hashCode() : 0)) * 31;
            int legacyRootCheck = this.useLegacyRootCheck ? 1 : 0;

            if (legacyRootCheck != 0) {
                legacyRootCheck = 1;
            }

            return hash + legacyRootCheck;
        }

        /**
         * Lists all six fields in declaration order; a null push SDK or timeout prints as null.
         */
        public String toString() {
            CoreDependency coreDependency = this.tpmwCoreDependency;
            PushComponents pushSdk = this.fcmPushNotificationSdk;
            String id = this.serviceId;
            ThreeDsUiListener notificationUi = this.dalsalioNotificationUi;
            Integer expiryTimeout = this.authExpiryTimeoutInSeconds;
            boolean legacyRootCheck = this.useLegacyRootCheck;
            StringBuilder sb = new StringBuilder();
            sb.append("Config(tpmwCoreDependency=");
            sb.append(coreDependency);
            sb.append(", fcmPushNotificationSdk=");
            sb.append(pushSdk);
            sb.append(", serviceId=");
            sb.append(id);
            sb.append(", dalsalioNotificationUi=");
            sb.append(notificationUi);
            sb.append(", authExpiryTimeoutInSeconds=");
            sb.append(expiryTimeout);
            sb.append(", useLegacyRootCheck=");
            sb.append(legacyRootCheck);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Has no members; its only instance is the static companion field, since the constructor is
     * private.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
