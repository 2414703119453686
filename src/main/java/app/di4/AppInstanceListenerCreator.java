/*
 * Koin creation function that builds a new AppInstanceNotifier for the AppInstanceListener
 * binding; the binding is a singleton, so Koin keeps the first result for the container.
 */
package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.instance.AppInstanceListener;
import app.instance.AppInstanceNotifier;

final class AppInstanceListenerCreator extends Lambda implements Function2 {
    public static final AppInstanceListenerCreator INSTANCE = new AppInstanceListenerCreator();

    AppInstanceListenerCreator() {
        // Arity 2 matches the scope-and-parameters shape Koin passes to every definition.
        super(2);
    }

    public final AppInstanceListener create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        return new AppInstanceNotifier();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
