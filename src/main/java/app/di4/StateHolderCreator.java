/*
 * Provides the StateHolder singleton as a BiometricStateSource built over the scope's Android
 * context.
 */
package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.state.BiometricStateSource;
import app.state.StateHolder;

final class StateHolderCreator extends Lambda implements Function2 {
    public static final StateHolderCreator INSTANCE = new StateHolderCreator();

    StateHolderCreator() {
        super(2);
    }

    public final StateHolder create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Runs on first resolve; later resolves within the container get this same instance.
        return new BiometricStateSource(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    /**
     * Bridges the untyped Function2 call Koin makes to the typed create.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
