package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import root.RootBeerSource;

final class RootBeerSourceCreator extends Lambda implements Function2 {
    public static final RootBeerSourceCreator INSTANCE = new RootBeerSourceCreator();

    RootBeerSourceCreator() {
        super(2);
    }

    /**
     * Singleton wrapper around the scope's Android context; CoreServicesCreator uses it for the
     * default root checker.
     */
    public final RootBeerSource create(vw.a_2 scope, sw.a_2 parameters) {
        return new RootBeerSource(dw.b_2.a(scope));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
