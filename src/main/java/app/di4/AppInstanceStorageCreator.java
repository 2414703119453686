/*
 * Supplies the AppInstanceStorage binding as a SharedPrefsAppInstanceStorage built from the
 * scope's Android context and the shared AppInstanceListener. It is a factory binding, so each
 * resolve makes a new storage object that is given the same listener singleton.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import app.instance.AppInstanceListener;
import app.instance.AppInstanceStorage;
import app.instance.SharedPrefsAppInstanceStorage;

final class AppInstanceStorageCreator extends Lambda implements Function2 {
    public static final AppInstanceStorageCreator INSTANCE = new AppInstanceStorageCreator();

    AppInstanceStorageCreator() {
        super(2);
    }

    public final AppInstanceStorage create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        SharedPrefsAppInstanceStorage storageCreate = SharedPrefsAppInstanceStorage.create(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (AppInstanceListener) scope.get(Reflection.getOrCreateKotlinClass(AppInstanceListener.class), null, null));
        // Kotlin null check on the Java factory result; a null return throws here instead of
        // flowing into Koin.
        Intrinsics.checkNotNullExpressionValue(storageCreate, "create(...)");
        return storageCreate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
