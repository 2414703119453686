package notification3;

import java.util.Map;

import connection.ConnectionChecker;
import sdk.listeners.StateNotifier;
import messaging.HandledMessage;
import messaging.PushMessage;
import messaging.PushMessageHandler;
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
        PushMessage message = new PushMessage(data);
        // Handling reports back only through the callback; both outcomes are just logged and
        // nothing is rethrown.
        this.dalsalioProvider.getSdk().getBiometrics().handle(message, new PushMessageHandler() {
            @Override
            public void onHandled(HandledMessage request) {
                logger.debug("PushMessage with type {} was handled by Dalsalio.", request.getType());
            }

            @Override
            public void onFailed(AuthStatus errorStatus) {
                // An unrecognized message is expected for pushes meant for other handlers, so it
                // is logged only at debug level.
                if (AuthStatus.UNRECOGNIZED_PUSH_MESSAGE.equals(errorStatus)) {
                    logger.debug("Received PushMessage, which isn't relevant for Dalsalio.");
                } else {
                    logger.warn("Handling of a received PushMessage failed with an error: {}", errorStatus);
                }
            }
        });
    }
}
