/*
 * Supplies PermissionChecker as a new ContextPermissionChecker over the scope's Android context;
 * registered as a factory, so each resolve makes another.
 */
package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.permission.ContextPermissionChecker;
import app.permission.PermissionChecker;

final class PermissionCheckerCreator extends Lambda implements Function2 {
    public static final PermissionCheckerCreator INSTANCE = new PermissionCheckerCreator();

    PermissionCheckerCreator() {
        super(2);
    }

    public final PermissionChecker create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Only the scope is used, to fetch the Android context; the parameters are ignored.
        return new ContextPermissionChecker(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
