package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import device2.AssetLoader;

import jose.JoseFormat;

final class CryptoDependencyCreator extends Lambda implements Function2 {
    public static final CryptoDependencyCreator INSTANCE = new CryptoDependencyCreator();

    CryptoDependencyCreator() {
        super(2);
    }

    /**
     * Singleton built from an asset loader on the scope's context plus the JoseFormat binding.
     */
    public final CryptoDependency create(vw.a_2 scope, sw.a_2 parameters) {
        DefaultCryptoDependency.Factory companion = DefaultCryptoDependency.INSTANCE;
        AssetLoader assetLoaderCreate = AssetLoader.create(dw.b_2.a(scope));
        Intrinsics.checkNotNullExpressionValue(assetLoaderCreate, "create(...)");
        // Each resolve of JoseFormat creates a new instance, but this singleton keeps the one it
        // got.
        return companion.create(assetLoaderCreate, (JoseFormat) scope.b(Reflection.getOrCreateKotlinClass(JoseFormat.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
