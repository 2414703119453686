package app.bootstrap;

import appconfig.AppConfig;
import com.albedor.tpmw.pushnotification.fcm.FcmPushNotificationSdk;
import com.albedor.tpmw.pushnotification.onesignal.OneSignalPushNotificationSdk;
import app.di4.CoreDependency;
import app.di3.MwsDependency;
import app.worker.config.PushComponents;
import service.ServiceComponent;

/**
 * Factory methods for constructing notification-related SDK components.
 */
public abstract class NotificationFactories {

  /**
   * Reads appId from the "oneSignalConfig" section; a missing section or key is handled by
   * AppConfig, not here.
   */
  private static String readOneSignalAppId(AppConfig appConfig) {
    return appConfig.getSection("oneSignalConfig").getString("appId");
  }

  /**
   * Initializes the FCM SDK singleton and then returns that instance, so calling this more than
   * once re-runs init on the shared SDK.
   */
  static FcmPushNotificationSdk createFcmComponent(CoreDependency coreDependency) {
    FcmPushNotificationSdk.init(
        FcmPushNotificationSdk.Config.builder()
            .coreDependency(coreDependency)
            .build());
    return FcmPushNotificationSdk.getInstance();
  }

  /**
   * Needs the FCM SDK that createFcmComponent returns, so FCM has to be initialized before
   * OneSignal.
   */
  static OneSignalPushNotificationSdk createOneSignalComponent(
      CoreDependency coreDependency, FcmPushNotificationSdk fcmSdk, AppConfig appConfig
  ) {
    OneSignalPushNotificationSdk.initialize(coreDependency, readOneSignalAppId(appConfig), fcmSdk);
    return OneSignalPushNotificationSdk.requireInstance();
  }

  /**
   * Builds the service component from MWS, push and core dependencies passed straight through.
   */
  static ServiceComponent createServiceComponent(
      MwsDependency mwsDependency,
      PushComponents pushComponents,
      CoreDependency coreDependency
  ) {
    return ServiceComponent.create(
        ServiceComponent.Config.builder()
            .mwsDependency(mwsDependency)
            .pushComponents(pushComponents)
            .coreDependency(coreDependency)
            .build());
  }
}
