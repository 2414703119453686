/*
 * Builds the CoreServices singleton: it resolves CryptoDependency, picks a RootChecker, packs the
 * Android context, the string crypto service and that checker into CoreServices.Config, and hands
 * the result to DeviceDependencyImpl.factory. Resolving it therefore also creates CryptoDependency
 * and, in the fallback case, the RootBeer singleton.
 */
package app.di4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import device2.RootChecker;
import device2.RootDetector;

import com.scottyab.rootbeer.RootBeer;

final class CoreServicesCreator extends Lambda implements Function2 {
    final CoreDependency.Config $config;

    CoreServicesCreator(CoreDependency.Config config) {
        super(2);
        this.$config = config;
    }

    public final CoreServices create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        CoreServices.Config params;
        CryptoDependency cryptoDependency = (CryptoDependency) scope.get(Reflection.getOrCreateKotlinClass(CryptoDependency.class), null, null);
        RootChecker rootChecker = this.$config.getRootChecker();
        // Without a Config checker, a RootDetector over the RootBeer singleton is used.
        if (rootChecker == null) {
            rootChecker = new RootDetector((RootBeer) scope.get(Reflection.getOrCreateKotlinClass(RootBeer.class), null, null));
        }
        // getStringCryptoService is read once here; whatever it returns is fixed into Config for
        // the life of this singleton.
        params = new CoreServices.Config(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), cryptoDependency.getStringCryptoService(), rootChecker);
        return DeviceDependencyImpl.factory.create(params);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
