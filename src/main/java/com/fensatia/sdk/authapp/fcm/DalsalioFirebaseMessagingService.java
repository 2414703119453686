/*
 * Receives Firebase push messages and token updates and hands them to the auth SDK. A message
 * carrying both a uuid and an encrypted payload is routed through the SDK: once the client reports
 * success, that service's secure data is requested and the payload is submitted to it. Any failure
 * along that path ends in a plain notification with the message text. Messages without both keys
 * are shown as plain notifications at once. A new token is written to the SDK notifier as its
 * identifier, and on Android 8.0 and later a default notification channel is created when the
 * service starts.
 */
package com.fensatia.sdk.authapp.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.fensatia.authapp.sparkasse.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.auth.sdk.SubmissionException;
import app.auth.sdk.Outcome;
import app.auth.sdk.SecureDataCallback;
import app.auth.sdk.ClientConfig;
import app.auth.sdk.DefaultAuthClient;
import app.auth.sdk.Notifier;
import app.auth.sdk.AuthStatus;
import app.auth.sdk.SdkCallback;
import unnamed.Notifications;

/**
 * Passes push messages and tokens on to the SDK.
 */
public class DalsalioFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // with the same values does nothing, so running this on every service start creates no
        // duplicates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.app_name);
            String channelId = "default_auth_channel";

            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        final Map<String, String> data = remoteMessage.getData();
        // Null when the push has no message key; it is passed as it is to each notification call
        // below.
        final String message = data.get("message");
        final DefaultAuthClient sdk = DefaultAuthClient.getInstance(getApplication());

        if (hasEncryptedPayload(data)) {
            // The secure-data lookup runs only after the SDK calls onSuccess on this listener, not
            // at once.
            sdk.addEventListener(new SdkCallback() {
                @Override
                public void onSuccess() {
                    // The uuid value is the identifier passed to getService to choose the
                    // registration whose secure data handles this payload.
                    final String identifier = data.get("uuid");
                    sdk.getService(identifier).getSecureData(new SecureDataCallback() {
                        @Override
                        public void onSuccess(ClientConfig registration, Outcome decryptor) {
                            // If submit throws SubmissionException, the user still gets the plain
                            // message instead of losing the push.
                            try {
                                final String payload = data.get("encrypted_payload");

                                decryptor.submit(payload);
                            } catch (SubmissionException e) {
                                Notifications.show(getApplicationContext(), message);
                            }
                        }

                        @Override
                        public void onError(ClientConfig registration, AuthStatus error) {
                            // Fall back to a basic notification
                            Notifications.show(getApplicationContext(), message);
                        }
                    });
                }

                @Override
                public void onFailure(AuthStatus error) {
                    // When the SDK fails to start, it is stopped and the plain notification
                    // is shown instead.
                    sdk.stop();
                    Notifications.show(getApplicationContext(), message);
                }
            });
        } else {
            // This runs only for messages without an encrypted payload.
            Notifications.show(getApplicationContext(), message);
        }
    }

    /**
     * Both keys must be present; a message with only one of them takes the plain-notification
     * path.
     */
    private boolean hasEncryptedPayload(Map<String, String> data) {
        return data.containsKey("uuid") &&
                data.containsKey("encrypted_payload");
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The new token becomes the notifier's identifier through a change that is built and then
        // applied in one step.
        Notifier notifier = DefaultAuthClient.getInstance(getApplication()).getNotifier();
        notifier.apply(notifier.createChange().setIdentifier(token));
    }
}
