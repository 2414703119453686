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

    /**
     * The StateHolder binding is a BiometricStateSource over the scope's context, shared as a
     * singleton.
     */
    public final StateHolder create(vw.a_2 scope, sw.a_2 parameters) {
        return new BiometricStateSource(dw.b_2.a(scope));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
