package app.bootstrap;

import com.typesafe.config.Config;
import com.albedor.tpmw.pushnotification.fcm.FcmPushNotificationSdk;
import com.albedor.tpmw.pushnotification.onesignal.OneSignalPushNotificationSdk;
import app.di4.CoreDependency;
import app.di3.MwsDependency;
import app.worker.config.PushComponents;
import app.pushconfig.PushSdk;

/**
 * Factory methods for constructing notification-related SDK components.
 */
public abstract class NotificationFactories {

  /**
   * Reads appId from the "oneSignalConfig" section; a missing section or key is handled by
   * the Config, not here.
   */
  private static String readOneSignalAppId(Config appConfig) {
    return appConfig.getConfig("oneSignalConfig").getString("appId");
  }

  /**
   * Initializes the FCM SDK singleton and then returns that instance, so calling this more than
   * once re-runs init on the shared SDK.
   */
  static FcmPushNotificationSdk createFcmComponent(CoreDependency coreDependency) {
    FcmPushNotificationSdk.init(
        FcmPushNotificationSdk.Config.builder()
            .setTpmwCoreDependency(coreDependency)
            .build());
    return FcmPushNotificationSdk.getInstance();
  }

  /**
   * Needs the FCM SDK that createFcmComponent returns, so FCM has to be initialized before
   * OneSignal.
   */
  static OneSignalPushNotificationSdk createOneSignalComponent(
      CoreDependency coreDependency, FcmPushNotificationSdk fcmSdk, Config appConfig
  ) {
    OneSignalPushNotificationSdk.initialize(coreDependency, readOneSignalAppId(appConfig), fcmSdk);
    return OneSignalPushNotificationSdk.requireInstance();
  }

  /**
   * Builds the notification SDK from MWS, push and core dependencies passed straight through.
   */
  static PushSdk createTpmwNotificationSdk(
      MwsDependency mwsDependency,
      PushComponents pushComponents,
      CoreDependency coreDependency
  ) {
    return PushSdk.create(
        PushSdk.Config.builder()
            .mwsDependency(mwsDependency)
            .pushNotificationSdk(pushComponents)
            .tpmwCoreDependency(coreDependency)
            .build());
  }
}
