/*
 * Provides the SettingsHandler factory binding as a new DefaultSettingsHandler per resolve; it
 * takes no dependencies from the scope.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import settings.DefaultSettingsHandler;
import settings.SettingsHandler;

final class SettingsHandlerCreator extends Lambda implements Function2 {
    public static final SettingsHandlerCreator INSTANCE = new SettingsHandlerCreator();

    SettingsHandlerCreator() {
        super(2);
    }

    public final SettingsHandler create(org.koin.core.scope.Scope factory, org.koin.core.parameter.ParametersHolder it) {
        // Parameter names follow the Kotlin lambda's receiver and implicit argument; both are
        // null-checked and then ignored.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DefaultSettingsHandler();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
