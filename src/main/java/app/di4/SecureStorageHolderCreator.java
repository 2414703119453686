/*
 * Creates the SecureStorageHolder singleton from the Android context Koin holds for the scope; the
 * holder type is in this same package.
 */
package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

final class SecureStorageHolderCreator extends Lambda implements Function2 {
    public static final SecureStorageHolderCreator INSTANCE = new SecureStorageHolderCreator();

    SecureStorageHolderCreator() {
        super(2);
    }

    public final SecureStorageHolder create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Parameters are ignored; only the scope is used, to reach the Android context.
        return new SecureStorageHolder(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
