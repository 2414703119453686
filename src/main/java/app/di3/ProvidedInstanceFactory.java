/*
 * Hands back the MwsDependency.Config given at construction and uses its arguments only for null
 * checks.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProvidedInstanceFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Returned as-is by every create call, so all callers get this same object.
     */
    final MwsDependency.Config appConfig;

    ProvidedInstanceFactory(MwsDependency.Config appConfig) {
        super(2);
        this.appConfig = appConfig;
    }

    /**
     * Both arguments must be non-null even though neither is used.
     */
    public final MwsDependency.Config create(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return this.appConfig;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
