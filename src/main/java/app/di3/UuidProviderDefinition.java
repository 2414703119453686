/*
 * Builds a ThirdPartyAppIdsHolder from the signing component of the TpmwCoreDependency held by the
 * config captured at construction. Nothing is resolved from the Koin scope, and the resolution
 * parameters go unused.
 */
package app.di3;

import app.thirdparty.ThirdPartyAppIdsHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class UuidProviderDefinition extends Lambda implements Function2 {
    final MwsDependency.Config config;

    UuidProviderDefinition(MwsDependency.Config config) {
        super(2);
        this.config = config;
    }

    public final ThirdPartyAppIdsHolder create(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call reads the component again and makes a new holder.
        return new ThirdPartyAppIdsHolder(config.getTpmwCoreDependency().getSigningComponent());
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
