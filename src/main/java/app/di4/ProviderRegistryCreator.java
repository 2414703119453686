/*
 * Creation function for the ProviderRegistry singleton: a ProviderRegistryImpl made with its
 * no-argument constructor, taking nothing from the scope.
 */
package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.providers.ProviderRegistry;
import app.providers.ProviderRegistryImpl;

final class ProviderRegistryCreator extends Lambda implements Function2 {
    public static final ProviderRegistryCreator INSTANCE = new ProviderRegistryCreator();

    ProviderRegistryCreator() {
        super(2);
    }

    public final ProviderRegistry create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Because the binding is a singleton, every resolver within one Koin container shares this
        // registry instance.
        return new ProviderRegistryImpl();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
