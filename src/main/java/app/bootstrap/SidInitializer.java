package app.bootstrap;

import android.app.Application;
import android.content.Context;

import com.albedor.tpmw.pushnotification.fcm.FcmPushNotificationSdk;
import com.albedor.tpmw.pushnotification.onesignal.OneSignalPushNotificationSdk;

import app.util.functional.ActionChain;
import app.config.source.CompositeConfigLoader;
import app.config.source.RawResourceConfigSource;
import com.typesafe.config.Config;
import app.di4.CoreDependency;
import app.logging.LogConfig;
import app.di3.MwsDependency;
import app.pushconfig.PushSdk;
import threeds.auth.ui.ThreeDsAuthUi;
import app.timing.Timeout;
import org.koin.core.Koin;
import observer.BaseSubject;
import observer.DelegatingExecutor;
import pin.PinDialog;
import pin.entry.PinEntryBottomSheetConfig;
import pin.entry.TextLengthConstraints;

/**
 * Application start-up sequence; order matters because later steps consume the core, config and
 * notification objects built earlier.
 */
public abstract class SidInitializer {

    public static void initialize(
            Application application, Koin koin) {

        LogConfig.init(application);

        // Global defaults are set before any SDK is created so components built afterwards pick
        // them up.
        ActionChain.setDefaultTimeout(Timeout.of(4));
        BaseSubject.setDefaultExecutor(DelegatingExecutor.createDefault());

        final Config typeSafeConfig = createTypeSafeConfig(application);
        final CoreDependency coreDependency = AppInitializer.initSdk(application, koin);
        // PIN entry is exactly 4 masked numeric digits, shared by 3DS and certificate setup.
        final PinEntryBottomSheetConfig pinSettings = PinEntryBottomSheetConfig.builder()
                .setInputType(PinDialog.InputType.NUMERIC)
                .setTextLengthConstraints(TextLengthConstraints.exact(4))
                .setPinVisibilityAvailable(false)
                .build();

        final FcmPushNotificationSdk fcm = NotificationFactories.createFcmComponent(coreDependency);
        // OneSignal is built on top of the FCM component, so FCM must be created first.
        final OneSignalPushNotificationSdk oneSignal = NotificationFactories.createOneSignalComponent(coreDependency, fcm, typeSafeConfig);
        final MwsDependency mwsDependency = SidNotificationSdkFactory.create(
                coreDependency, typeSafeConfig, oneSignal.getComponent(), koin);
        final PushSdk notificationSdk = NotificationFactories.createTpmwNotificationSdk(
                mwsDependency, oneSignal.getComponent(), coreDependency);

        ThreeDsSetup.initThreeDs(coreDependency, typeSafeConfig, pinSettings, fcm);

        AuthFlowSetup.initAuthFlow(coreDependency, ThreeDsAuthUi.getThreeDsAuthSdk(), mwsDependency, notificationSdk, koin);

        SidSdkSetup.initCoreComponent(coreDependency, mwsDependency);

        ClientSetup.initUserClient(mwsDependency);
        EncryptionSetup.initCertificateService(
                coreDependency, mwsDependency, ThreeDsAuthUi.getThreeDsAuthSdk(), pinSettings);

        final SidDynamicConfigDependencies sidDynamicConfigDependencies = new SidDynamicConfigDependencies(coreDependency, mwsDependency);
        // Runs last because it needs the MWS, core and 3DS services; SidApp.getSidDependency()
        // fails until this has run.
        SidConfigurer.configure(mwsDependency, coreDependency,
                ThreeDsAuthUi.getThreeDsAuthSdk().getEmCertService(), sidDynamicConfigDependencies, application);
    }

    private static Config createTypeSafeConfig(Context context) {
        // Loads the "main" and "stage" configuration sources from raw resources.
        return CompositeConfigLoader.create(RawResourceConfigSource.create(context))
                .load("main", "stage")
                .resolve();
    }
}
