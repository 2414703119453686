package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import device2.AssetLoader;

import crypto.jwe.JweSerializer;

final class CryptoDependencyCreator extends Lambda implements Function2 {
    public static final CryptoDependencyCreator INSTANCE = new CryptoDependencyCreator();

    CryptoDependencyCreator() {
        super(2);
    }

    /**
     * Singleton built from an asset loader on the scope's context plus the JweSerializer binding.
     */
    public final CryptoDependency create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        DefaultCryptoDependency.Factory companion = DefaultCryptoDependency.factory;
        AssetLoader assetLoaderCreate = AssetLoader.create(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
        Intrinsics.checkNotNullExpressionValue(assetLoaderCreate, "create(...)");
        // Each resolve of JweSerializer creates a new instance, but this singleton keeps the one it
        // got.
        return companion.create(assetLoaderCreate, (JweSerializer) scope.get(Reflection.getOrCreateKotlinClass(JweSerializer.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
