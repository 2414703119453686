package app.di3;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import session.SessionTokenManager;
import session.SessionCache;

final class ResolveCoreServiceFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    public static final ResolveCoreServiceFactory INSTANCE = new ResolveCoreServiceFactory();

    ResolveCoreServiceFactory() {
        super(2);
    }

    /**
     * Resolves whichever binding is registered for SessionTokenManager and casts it to
     * SessionCache, so that binding must implement SessionCache or the cast fails at
     * resolution time.
     */
    public final SessionCache create(org.koin.core.scope.Scope factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return (SessionCache) factory.get(Reflection.getOrCreateKotlinClass(SessionTokenManager.class), null, null);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
