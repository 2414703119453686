/*
 * Forwards silent push notifications to the biometrics component of the SDK held by a
 * ConnectionChecker, and logs the outcome. onState wraps the notification's data map in a
 * PushEnvelope.Message and passes an anonymous Reply whose callbacks only log: success at debug
 * level, an unrecognized-message failure at debug level, and any other failure as a warning.
 */
package notification3;

import java.util.Map;

import connection.ConnectionChecker;
import sdk.listeners.StateNotifier;
import app.auth.sdk.ResponseContract;
import com.fensatia.sdk.internal.PushEnvelope;
import push.notification.SilentPushNotification;
import app.auth.sdk.AuthStatus;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DalsalioPushListener implements StateNotifier.StateListener {
    private final ConnectionChecker dalsalioProvider;
    @NotNull
    private final Logger logger;
    
    public DalsalioPushListener(@NotNull ConnectionChecker provider) {
        this.logger = LoggerFactory.getLogger(this.getClass());
        this.dalsalioProvider = provider;
    }
    
    
    @Override
    public void onState(@NotNull SilentPushNotification notification) {
        // The raw payload map is passed to Dalsalio unchanged.
        Map data = notification.getData();
        // The lambda captures the map, so it hands back the same map on every call.
        PushEnvelope.Message message = () -> data;
        // The SDK is looked up through the provider on every notification rather than being kept
        // in a field.
        this.dalsalioProvider.getSdk().getBiometrics().handle(message, new PushEnvelope.Reply() {
            @Override
            public void send(ResponseContract request) {
                logger.debug("PushMessage with type {} was handled by Dalsalio.", request.getType());
            }

            @Override
            public void fail(AuthStatus errorStatus) {
                // An unrecognized message is treated as not meant for Dalsalio and logged only at
                // debug level; every other status is logged as a warning.
                if (AuthStatus.UNRECOGNIZED_PUSH_MESSAGE.equals(errorStatus)) {
                    logger.debug("Received PushMessage, which isn't relevant for Dalsalio.");
                } else {
                    logger.warn("Handling of a received PushMessage failed with an error: {}", errorStatus);
                }
            }
        });
    }
}
