/*
 * Supplies the Settings factory binding by calling DefaultSettings.createDefault on every resolve,
 * without reading anything from the scope.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import settings.DefaultSettings;
import settings.Settings;

final class SettingsCreator extends Lambda implements Function2 {
    public static final SettingsCreator INSTANCE = new SettingsCreator();

    SettingsCreator() {
        super(2);
    }

    public final Settings create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Null guards for the scope and parameters holder, which are otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        DefaultSettings defaultInstance = DefaultSettings.createDefault();
        // Throws if createDefault returns null, so resolvers never receive a null Settings from
        // here.
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "createDefault(...)");
        return defaultInstance;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
