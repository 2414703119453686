package app.di3;

import app.reset.AppResetter;
import session.DeviceInfoProvider;
import pt.a0_2;
import pt.n_2;
import pt.p_2;

/**
 * This is a stateless single shared instance. Its create method builds SidApp from two unqualified
 * scope lookups.
 */
final class CoreServiceDefinition extends p_2 implements ot.p_2 {
    public static final CoreServiceDefinition INSTANCE = new CoreServiceDefinition();

    CoreServiceDefinition() {
        super(2);
    }

    public final SidApp create(vw.a_2 scope, sw.a_2 params) {
        n_2.f(scope, "$this$single");
        n_2.f(params, "it");
        // AppResetter is resolved before DeviceInfoProvider, matching the constructor's argument
        // order.
        return new SidApp((AppResetter) scope.b(a0_2.b(AppResetter.class), null, null), (DeviceInfoProvider) scope.b(a0_2.b(DeviceInfoProvider.class), null, null));
    }

    @Override
    public Object h(Object scope, Object params) {
        return create((vw.a_2) scope, (sw.a_2) params);
    }
}
