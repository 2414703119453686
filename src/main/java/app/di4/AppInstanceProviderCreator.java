/*
 * Builds the AppInstanceProvider binding by wrapping a new SharedPrefsAppInstanceStorage, made
 * from the scope's Android context and the singleton AppInstanceListener, in a
 * StoredAppInstanceProvider. Registered as a factory, so each resolve makes a new storage and
 * provider while the listener stays shared.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import app.instance.AppInstanceListener;
import app.instance.AppInstanceProvider;
import app.instance.SharedPrefsAppInstanceStorage;
import app.instance.StoredAppInstanceProvider;

final class AppInstanceProviderCreator extends Lambda implements Function2 {
    public static final AppInstanceProviderCreator INSTANCE = new AppInstanceProviderCreator();

    AppInstanceProviderCreator() {
        super(2);
    }

    public final AppInstanceProvider create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // The storage is built here directly rather than resolved through the AppInstanceStorage
        // binding, which builds its own separate instance the same way.
        AppInstanceProvider appInstanceProviderCreate = StoredAppInstanceProvider.create(SharedPrefsAppInstanceStorage.create(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (AppInstanceListener) scope.get(Reflection.getOrCreateKotlinClass(AppInstanceListener.class), null, null)));
        Intrinsics.checkNotNullExpressionValue(appInstanceProviderCreate, "create(...)");
        return appInstanceProviderCreate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
