package push.notification;

import java.util.Map;

/**
 * Push notification that does not appear to user (unlike {@link PushNotification}).
 */
public abstract class SilentPushNotification {
    /**
     * Data must not be null, or construction throws NullPointerException.
     */
    public static SilentPushNotification create(Map data) {
        return new SilentPushNotificationImpl(data);
    }

    public abstract Map getData();
}
