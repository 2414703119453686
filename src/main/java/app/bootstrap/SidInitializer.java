/*
 * Runs the application's start-up sequence in a fixed order and logs each step. The steps are:
 * logging, default timeouts and executors, the typesafe config, the core SDK, PIN-entry settings,
 * push components, MWS, the notification SDK, 3-D Secure, the auth flow, the core component, the
 * user client, the certificate service, the rating module, and finally the SID card component.
 * Later steps consume objects returned by earlier ones, so reordering is possible only where no
 * such dependency exists.
 */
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SidInitializer {

    private static final Logger logger = LoggerFactory.getLogger(SidInitializer.class);

    public static void initialize(
            Application application, Koin koin) {

        logger.info("Start-up step: logging (LogConfig)");
        LogConfig.init(application);

        // Sets the default action-chain timeout and the default subject executor before any of the
        // SDKs below are built.
        ActionChain.setDefaultTimeout(Timeout.of(4));
        BaseSubject.setDefaultExecutor(DelegatingExecutor.createDefault());

        logger.info("Start-up step: configuration (raw main, stage)");
        // Loads the "main" and "stage" raw-resource configs into one resolved config, which feeds
        // the push, MWS and 3-D Secure steps.
        final Config typeSafeConfig = createTypeSafeConfig(application);
        logger.info("Start-up step: core (AppInitializer.initSdk)");
        final CoreDependency coreDependency = AppInitializer.initSdk(application, koin);
        logger.info("Start-up step: PIN entry config");
        // PIN entry is numeric, exactly 4 characters, masked, and shows the keyboard when opened.
        // The same settings go to both 3-D Secure setup and the certificate service.
        final PinEntryBottomSheetConfig pinSettings = PinEntryBottomSheetConfig.builder()
                .setInputType(PinDialog.InputType.NUMERIC)
                .setTextLengthConstraints(TextLengthConstraints.exact(4))
                .masked(true)
                .setDisplayKeyboardOnShow(true)
                .build();

        logger.info("Start-up step: FCM (NotificationFactories.createFcmComponent)");
        final FcmPushNotificationSdk fcm = NotificationFactories.createFcmComponent(coreDependency);
        logger.info("Start-up step: OneSignal (NotificationFactories.createOneSignalComponent)");
        // The OneSignal component is built on top of the FCM one. Its push components are then
        // passed to MWS and to the notification SDK, and the notification SDK also needs MWS, so
        // MWS is created first.
        final OneSignalPushNotificationSdk oneSignal = NotificationFactories.createOneSignalComponent(coreDependency, fcm, typeSafeConfig);
        logger.info("Start-up step: MWS (SidNotificationSdkFactory.create)");
        final MwsDependency mwsDependency = SidNotificationSdkFactory.create(
                coreDependency, typeSafeConfig, oneSignal.getComponent(), koin);
        logger.info("Start-up step: notification SDK (NotificationFactories.createTpmwNotificationSdk)");
        final PushSdk notificationSdk = NotificationFactories.createTpmwNotificationSdk(
                mwsDependency, oneSignal.getComponent(), coreDependency);

        logger.info("Start-up step: 3-D Secure (ThreeDsSetup.initThreeDs)");
        // Runs before the steps that call ThreeDsAuthUi.getThreeDsAuthSdk().
        ThreeDsSetup.initThreeDs(coreDependency, typeSafeConfig, pinSettings, fcm);

        logger.info("Start-up step: auth flow (AuthFlowSetup.initAuthFlow)");
        AuthFlowSetup.initAuthFlow(coreDependency, ThreeDsAuthUi.getThreeDsAuthSdk(), mwsDependency, notificationSdk, koin);

        logger.info("Start-up step: core component (SidSdkSetup.initCoreComponent)");
        // initCoreComponent registers the component with SidConfigRegistry itself; the returned
        // value is not needed here.
        SidSdkSetup.initCoreComponent(coreDependency, mwsDependency);

        logger.info("Start-up step: 3-D Secure identification (ClientSetup.initUserClient)");
        ClientSetup.initUserClient(mwsDependency);
        logger.info("Start-up step: certificate service (EncryptionSetup.initCertificateService)");
        EncryptionSetup.initCertificateService(
                coreDependency, mwsDependency, ThreeDsAuthUi.getThreeDsAuthSdk(), pinSettings);

        logger.info("Start-up step: dynamic configuration and rating module (SidDynamicConfigDependencies, SidEventsModule)");
        // Created once: its config source feeds the rating module, and the same object is passed
        // on to the SID card component.
        final SidDynamicConfigDependencies sidDynamicConfigDependencies = new SidDynamicConfigDependencies(coreDependency, mwsDependency);
        // The two true flags are Koin's allowOverride and createEagerInstances, so definitions may
        // replace earlier ones and the eager tracker singleton is built now.
        koin.loadModules(SidEventsModule.sidDynamicModule(coreDependency, sidDynamicConfigDependencies), true, true);
        logger.info("Start-up step: SID card component (SidConfigurer.configure)");
        // The rating feature-active check reads SidApp only when invoked, so SidApp.init, which
        // happens inside configure, can follow the rating module load.
        SidConfigurer.configure(mwsDependency, coreDependency,
                ThreeDsAuthUi.getThreeDsAuthSdk().getEmCertService(), sidDynamicConfigDependencies, application);
        logger.info("Start-up done");
    }

    private static Config createTypeSafeConfig(Context context) {
        // Reads the "main" and "stage" sources from raw resources into one Config. resolve()
        // substitutes references and throws a ConfigException when a substitution cannot be
        // resolved.
        return CompositeConfigLoader.create(RawResourceConfigSource.create(context))
                .load("main", "stage")
                .resolve();
    }
}
