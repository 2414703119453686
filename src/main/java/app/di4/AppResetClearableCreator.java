/*
 * Assembles AppResetClearable from three resolved bindings, the AppResetter, CryptoDependency and
 * CoreServices, plus a NotificationClearer made from the scope's Android context. The module marks
 * this singleton for creation at start, so resolving it pulls in those dependencies, and theirs,
 * when the module's eager instances are created.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import app.reset.AppResetter;
import app.reset.NotificationClearer;

final class AppResetClearableCreator extends Lambda implements Function2 {
    public static final AppResetClearableCreator INSTANCE = new AppResetClearableCreator();

    AppResetClearableCreator() {
        super(2);
    }

    public final AppResetClearable create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        AppResetter appResetter = (AppResetter) scope.get(Reflection.getOrCreateKotlinClass(AppResetter.class), null, null);
        CryptoDependency cryptoDependency = (CryptoDependency) scope.get(Reflection.getOrCreateKotlinClass(CryptoDependency.class), null, null);
        // CoreServices resolves CryptoDependency too; both are singletons, so the CryptoDependency
        // passed here is the same object CoreServices drew its string crypto service from.
        CoreServices coreServices = (CoreServices) scope.get(Reflection.getOrCreateKotlinClass(CoreServices.class), null, null);
        NotificationClearer notificationClearerCreate = NotificationClearer.create(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
        Intrinsics.checkNotNullExpressionValue(notificationClearerCreate, "create(...)");
        return new AppResetClearable(appResetter, cryptoDependency, coreServices, notificationClearerCreate);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
