package app.di3;

import app.reset.AppResetter;
import session.SessionCache;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This is a stateless single shared instance. Its create method builds AppResetSessionClearer from two unqualified
 * scope lookups.
 */
final class CoreServiceDefinition extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final CoreServiceDefinition INSTANCE = new CoreServiceDefinition();

    CoreServiceDefinition() {
        super(2);
    }

    public final AppResetSessionClearer create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // AppResetter is resolved before SessionCache, matching the constructor's argument
        // order.
        return new AppResetSessionClearer((AppResetter) scope.get(Reflection.getOrCreateKotlinClass(AppResetter.class), null, null), (SessionCache) scope.get(Reflection.getOrCreateKotlinClass(SessionCache.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
    }
}
