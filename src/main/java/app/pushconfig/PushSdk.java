/*
 * Wires push-notification handling from a Config and exposes the two parts it builds. create first
 * makes a notification registry from the worker component and the notification API, gives it the
 * push components, then builds a poller over the notification settings API that shares that
 * registry and worker component. The poller is kept as the core handler and the registry as the
 * session. Config and its Builder are the abstract entry point; ConfigImpl supplies the concrete
 * classes.
 */
package app.pushconfig;

import androidx.annotation.NonNull;

import app.di3.MwsDependency;
import app.di4.CoreDependency;
import app.messaging2.NotificationPollHandler;
import app.messaging2.NotificationRegistry;
import app.worker.config.PushComponents;

import notification2.NotificationPoller;
import notification2.PollRequestMapper;
import notification2.PushNotificationDispatcher;

@SuppressWarnings("checkstyle:MissingJavadocType")
public final class PushSdk {

    /**
     * Holds the NotificationPoller built in create, seen only through its handler type.
     */
    private final NotificationPollHandler sdkCore;
    private final NotificationRegistry sdkSession;

    private PushSdk(final NotificationPollHandler sdkCore, final NotificationRegistry sdkSession) {
        super();
        this.sdkCore = sdkCore;
        this.sdkSession = sdkSession;
    }

    @NonNull
    public static PushSdk create(@NonNull final Config spec) {
        final NotificationRegistry sdkSession = PushNotificationDispatcher.create(spec.getTpmwCoreDependency().getWorkerComponent(), spec.getMwsDependency().components().notificationApi());
        // Runs before the poller is built, so the poller is handed a registry that already has its
        // push components.
        sdkSession.setPushComponents(spec.getPushNotificationSdk());

        final NotificationPoller sdkPoller =
                new NotificationPoller(
                        spec.getMwsDependency().components().notificationSettingsApi(),
                        new PollRequestMapper(),
                        sdkSession,
                        spec.getTpmwCoreDependency().getWorkerComponent());
        // The registry is shared: the poller keeps its own reference and callers get the same
        // object from getSdkSession.
        return new PushSdk(sdkPoller, sdkSession);
    }

    @NonNull
    public NotificationPollHandler getSdkCore() {
        return sdkCore;
    }

    @NonNull
    public NotificationRegistry getSdkSession() {
        return sdkSession;
    }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public abstract static class Config {
        @NonNull
        public abstract MwsDependency getMwsDependency();

        @NonNull
        public abstract PushComponents getPushNotificationSdk();

        @NonNull
        public abstract CoreDependency getTpmwCoreDependency();

        /**
         * Each call returns a new, empty ConfigImpl builder; build then throws unless all three
         * setters were called.
         */
        public static Config.Builder builder() {
            return new ConfigImpl.ConfigBuilder();
        }

        @SuppressWarnings("checkstyle:MissingJavadocMethod")
        public abstract static class Builder {
            @NonNull
            public abstract Builder tpmwCoreDependency(@NonNull CoreDependency value);

            @NonNull
            public abstract Builder mwsDependency(@NonNull MwsDependency value);

            @NonNull
            public abstract Builder pushNotificationSdk(@NonNull PushComponents config);

            @NonNull
            public abstract Config build();
        }
    }
}
