/*
 * Immutable push setup pairing a push provider with an app id and a token, each checked non-null
 * by Kotlin's checkNotNull in the constructor. Equality compares the provider by reference, which
 * suffices for enum constants, and compares the two strings with Kotlin's areEqual.
 */
package push.notification;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNull;

import enums.EnumConverter;
import enums.EnumConverters;

public final class PushConfig {

    private final PushService service;
    private final String appId;
    private final String token;

    public PushConfig(PushService service, String appId, String token) {
        checkNotNull(service, "service");
        checkNotNull(appId, "appId");
        checkNotNull(token, "token");

        this.service = service;
        this.appId = appId;
        this.token = token;
    }

    public final String getAppId() {
        return appId;
    }

    public final PushService getService() {
        return service;
    }

    public final String getToken() {
        return token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PushConfig)) return false;

        PushConfig other = (PushConfig) o;
        if (service != other.service) return false;
        if (!areEqual(appId, other.appId)) return false;
        if (!areEqual(token, other.token)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The enum's hashCode is identity based, so this value differs between process runs and
        // should not be stored.
        int result = service.hashCode();
        result = 31 * result + appId.hashCode();
        result = 31 * result + token.hashCode();
        return result;
    }

    @Override
    public String toString() {
        PushService service = this.service;
        String appId = this.appId;
        String token = this.token;
        // The token is printed in full, so any log of this object contains it.
        return "PushConfig(" +
                "service=" + service +
                ", appId=" + appId +
                ", token=" + token +
                ")";
    }

    public enum PushService {
        FIREBASE_CLOUD_MESSAGING,
        ONE_SIGNAL;
        /**
         * Built once at class initialization from every constant in declaration order.
         */
        private static final EnumConverter converter = EnumConverters.create(PushService.values());
    }
}
