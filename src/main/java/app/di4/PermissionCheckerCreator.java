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

    /**
     * Factory: a new ContextPermissionChecker over the scope's context on each resolve.
     */
    public final PermissionChecker create(vw.a_2 scope, sw.a_2 parameters) {
        return new ContextPermissionChecker(dw.b_2.a(scope));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
