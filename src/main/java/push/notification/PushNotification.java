package push.notification;

import java.util.Map;

/**
 * Push notification that appears to user (unlike {@link SilentPushNotification}).
 */
public abstract class PushNotification {
    /**
     * Title may be null; data and body must not be, or construction throws NullPointerException.
     */
    public static PushNotification create(Map data, String title, String body) {
        return new NonSilentPushNotificationImpl(data, title, body);
    }

    public abstract Map getData();

    public abstract String getTitle();

    public abstract String getBody();
}
