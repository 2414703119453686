/*
 * Builds the RootBeer singleton from the scope's Android context; CoreServicesCreator resolves it
 * only when Config supplies no RootChecker.
 */
package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import com.scottyab.rootbeer.RootBeer;

final class RootBeerSourceCreator extends Lambda implements Function2 {
    public static final RootBeerSourceCreator INSTANCE = new RootBeerSourceCreator();

    RootBeerSourceCreator() {
        super(2);
    }

    public final RootBeer create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // A new detector per call; Koin's singleton binding makes this run once per container.
        return new RootBeer(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
