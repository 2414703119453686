/*
 * Keeps one process-wide PushComponents instance set up for OneSignal push delivery. initialize
 * delegates to Companion.init. That method wires FCM availability, a worker, a time provider and a
 * OneSignalUserIdProvider into PushComponents, and gives the card store and registration provider
 * to the notification handler. It then configures the OneSignal SDK and stores the new instance.
 * Before init finishes, getCurrentInstance returns null and requireInstance throws. Calling init
 * again replaces the stored instance and the handler's notifiers.
 */
package com.albedor.tpmw.pushnotification.onesignal;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.pushnotification.fcm.FcmPushNotificationSdk;
import com.onesignal.OneSignal;

import app.worker.config.PushComponents;
import app.di4.CoreDependency;

public final class OneSignalPushNotificationSdk {

    /**
     * Null until init has finished; written only through setCurrentInstance.
     */
    private static OneSignalPushNotificationSdk instance;
    private final PushComponents component;
    /**
     * Singleton holding init and getInstance; the static methods of the outer class delegate to
     * it.
     */
    public static final Companion Companion = new Companion();

    private OneSignalPushNotificationSdk(PushComponents poppComponent) {
        super();
        this.component = poppComponent;
    }

    public final PushComponents getComponent() {
        return this.component;
    }

    public static final OneSignalPushNotificationSdk getCurrentInstance() {
        return instance;
    }

    public static final void setCurrentInstance(OneSignalPushNotificationSdk value) {
        instance = value;
    }

    public static final OneSignalPushNotificationSdk requireInstance() {
        return Companion.getInstance();
    }

    public static final void initialize(CoreDependency tpmwCoreDependency, String appId,
                                        FcmPushNotificationSdk fcmPushNotificationSdk) {
        Companion.init(tpmwCoreDependency, appId, fcmPushNotificationSdk);
    }

    public static final class Companion {

        public final OneSignalPushNotificationSdk getInstance() {
            // Guava's checkNotNull throws NullPointerException with this message when no instance
            // has been stored yet.
            Preconditions.checkNotNull(getCurrentInstance(), "OneSignalPushNotificationSdk.init() was not called.",
                    new Object[0]);
            return OneSignalPushNotificationSdk.getCurrentInstance();
        }

        public final void init(CoreDependency tpmwCoreDependency, String appId,
                               FcmPushNotificationSdk fcmPushNotificationSdk) {
            // Push availability for OneSignal is the FCM SDK's availability check, passed through
            // unchanged.
            FcmAvailabilityAdapter fcmAvailabilityAdapter = new FcmAvailabilityAdapter(
                    fcmPushNotificationSdk.getCore().getPushServiceAvailability());
            // The OneSignalUserIdProvider supplies the PushConfig; its first get generates an
            // external user id and registers it with OneSignal.
            PushComponents pushComponents = PushComponents.create(
                    PushComponents.Options.builder()
                            .setWorkManager(tpmwCoreDependency.getWorkerComponent())
                            .setTimeProvider(tpmwCoreDependency.getSecurityComponents().getIntegrityComponent())
                            .setPushServiceAvailability(fcmAvailabilityAdapter)
                            .setPushConfigProvider(OneSignalUserIdProvider.create(tpmwCoreDependency.getApplication(), appId))
                            .build());
            // The handler drops notifications while its static notifiers are null, so they are set
            // before the OneSignal SDK is configured.
            OneSignalRemoteNotificationReceivedHandler.setSilentNotificationSubject(pushComponents.getCardStore());
            OneSignalRemoteNotificationReceivedHandler
                    .setNotificationSubject(pushComponents.getPushRegistrationProvider());
            // Configure the OneSignal SDK with the application context and the app id.
            OneSignal.initWithContext(tpmwCoreDependency.getApplication());
            OneSignal.F(true);
            // The same app id is given to the user id provider, so the PushConfig reports the id
            // OneSignal was set up with.
            OneSignal.setAppId(appId);
            OneSignal.T1(false);
            OneSignal.H1(false);

            // Stored last, so requireInstance keeps failing unless every step above completed
            // without an exception.
            OneSignalPushNotificationSdk.setCurrentInstance(new OneSignalPushNotificationSdk(pushComponents));
        }

        private Companion() {
        }

    }
}
