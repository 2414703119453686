/*
 * Hands Koin the ProvidedService stored in the captured Config as a singleton, so all resolvers
 * get that one object.
 */
package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import service.ProvidedService;

final class ProvidedServiceCreator extends Lambda implements Function2 {
    final CoreDependency.Config $config;

    ProvidedServiceCreator(CoreDependency.Config config) {
        super(2);
        this.$config = config;
    }

    public final ProvidedService create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // No null check is made on the value Config returns.
        return this.$config.getProvidedService();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
