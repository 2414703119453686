package app.di3;

import pt.n_2;
import pt.p_2;

/**
 * This is a stateless single shared instance. Its create method builds a PushConfigManager with no
 * dependencies.
 */
final class PushNotificationDefinition extends p_2 implements ot.p_2 {
    public static final PushNotificationDefinition INSTANCE = new PushNotificationDefinition();

    PushNotificationDefinition() {
        super(2);
    }

    public final com.albedor.tpmw.mws.pushnotification.PushConfigManager create(vw.a_2 scope, sw.a_2 params) {
        n_2.f(scope, "$this$single");
        n_2.f(params, "it");
        // This returns a new manager on each call. Nothing is cached here.
        return new com.albedor.tpmw.mws.pushnotification.PushConfigManager();
    }

    @Override
    public Object h(Object scope, Object params) {
        return create((vw.a_2) scope, (sw.a_2) params);
    }
}
