/*
 * Provides PlatformInfo as a new AndroidPlatformInfo over the scope's Android context on every
 * resolve, since the binding is a factory.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import platform.AndroidPlatformInfo;
import platform.PlatformInfo;

final class PlatformInfoCreator extends Lambda implements Function2 {
    public static final PlatformInfoCreator INSTANCE = new PlatformInfoCreator();

    PlatformInfoCreator() {
        super(2);
    }

    public final PlatformInfo create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Kotlin parameter guards; a null scope or parameters holder throws before the context is
        // read, and the resolve parameters are otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AndroidPlatformInfo(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
