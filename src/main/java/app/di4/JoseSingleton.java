/*
 * Creation function for the JweSerializer binding; it reads the JoseMessageFormat from the
 * captured Config on each call and lets DiModulesKt.createJoseFormat pick the serializer.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import crypto.jwe.JweSerializer;

final class JoseSingleton extends Lambda implements Function2 {
    final CoreDependency.Config $config;

    JoseSingleton(CoreDependency.Config config) {
        super(2);
        this.$config = config;
    }

    public final JweSerializer create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A format other than V1 or V2, or null, makes createJoseFormat throw, which fails the
        // resolve.
        return DiModulesKt.createJoseFormat(this.$config.getJoseFormatType());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
