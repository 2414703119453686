/*
 * Immutable value for a push notification hidden from the user, holding only a required data map
 * and created through SilentPushNotification.create. Equality compares maps with any
 * SilentPushNotification.
 */
package push.notification;

import java.util.Map;

final class SilentPushNotificationImpl extends SilentPushNotification {
    private final Map data;

    SilentPushNotificationImpl(Map data) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public Map getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SilentPushNotification) {
            SilentPushNotification that = (SilentPushNotification) o;
            return (this.data.equals(that.getData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Yields 1000003 XOR data.hashCode(); for an empty map, whose hash is 0, the result is
        // 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= data.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "SilentPushNotification{"
                + "data=" + data
                + "}";
    }
}
