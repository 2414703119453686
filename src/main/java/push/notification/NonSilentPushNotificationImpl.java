/*
 * Immutable value for a push notification shown to the user, created through
 * PushNotification.create. The data map and body are required, while the title may be null, and
 * equals, hashCode and toString all handle that null. Equality compares against any
 * PushNotification through its getters.
 */
package push.notification;

import java.util.Map;

final class NonSilentPushNotificationImpl extends PushNotification {
    private final Map data;
    private final String title;
    private final String body;

    NonSilentPushNotificationImpl(Map data, String title, String body) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        // The title is stored unchecked, so null is allowed; the data map is kept by reference,
        // not copied.
        this.title = title;
        if (body == null) {
            throw new NullPointerException("Null body");
        }
        this.body = body;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public Map getData() {
        return data;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PushNotification) {
            PushNotification that = (PushNotification) o;
            return (this.data.equals(that.getData()))
                    && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
                    && (this.body.equals(that.getBody()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= data.hashCode();
        h$ *= 1000003;
        // A null title contributes 0, so hashing stays consistent with equals treating two null
        // titles as equal.
        h$ ^= (title == null) ? 0 : title.hashCode();
        h$ *= 1000003;
        h$ ^= body.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "NonSilentPushNotification{"
                + "data=" + data + ", "
                + "title=" + title + ", "
                + "body=" + body
                + "}";
    }
}
